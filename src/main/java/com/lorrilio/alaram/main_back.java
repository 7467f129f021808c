package com.lorrilio.alaram;

/**
 * Named only as a field type by the other modules; it has no code of its own.
 */
public class main_back {
}
