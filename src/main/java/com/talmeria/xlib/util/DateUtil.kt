/*
 * Declares an empty DateUtil singleton with no members.
 */
package com.talmeria.xlib.util

object DateUtil{
}
