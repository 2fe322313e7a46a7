/*
 * Declares a public utils class that has no fields or methods of its own.
 */
package com.daldanex.daldanex.utils;

public class ImageUtils {
}
