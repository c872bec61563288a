package app.quotes.model;

import java.io.Serializable;

/**
 * One quote as the backend sends it; Serializable so a whole list travels to the pager screens.
 */
public class QuoteItem implements Serializable {
    public int id;
    public String text;
    public String mainCategory;
    public String subCategory;
    public int views;
    public int likes;
}
