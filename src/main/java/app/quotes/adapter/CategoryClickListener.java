/*
 * Click handler for a category row; it starts AllTextofCategory from the adapter's context,
 * passing the row's main and sub category as the "maincat" and "subcat" extras.
 */
package app.quotes.adapter;

import android.content.Intent;
import android.view.View;

import app.quotes.model.CategoryItem;

import gujarati.status.gujaratistatus.activity.AllTextofCategory;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryItem category;

    public CategoryClickListener(CategoryAdapter adapter, CategoryItem category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AllTextofCategory.class);
        intent.putExtra("maincat", category.mainCategory);
        intent.putExtra("subcat", category.subCategory);
        adapter.context.startActivity(intent);
    }
}
