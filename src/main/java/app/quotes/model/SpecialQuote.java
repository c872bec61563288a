/*
 * One special quote, holding only its text.
 */
package app.quotes.model;

public class SpecialQuote {
    public String text;
}
