/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.pelsator.divinechild.adapters;

public class CalendarEventAdapter {
}
