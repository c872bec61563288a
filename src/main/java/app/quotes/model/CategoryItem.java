/*
 * A main category and a sub-category held as two plain strings.
 */
package app.quotes.model;

public class CategoryItem {
    public String mainCategory;
    public String subCategory;
}
