/*
 * RecyclerView adapter with one row per CategoryItem. Each row shows the item's main and sub
 * category names and an icon chosen from the adapter-wide categoryType, and each row gets a click
 * handler that opens that category's texts.
 */
package app.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quotes.model.CategoryItem;

import gujarati.status.gujaratistatus.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CategoryItem> categories;
    /**
     * Chooses the icon for every row alike; it must be non-null, because onBindViewHolder calls
     * equals on it.
     */
    public String categoryType;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories, String categoryType) {
        this.context = context;
        this.categories = categories;
        this.categoryType = categoryType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.textcatlayout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // Five fixed labels each map to their own drawable. Any other label falls back to
        // statusicon, the same icon as the first label.
        if (categoryType.equals("સ્ટેટસ")) {
            categoryViewHolder.iconView.setImageResource(R.drawable.statusicon);
        } else if (categoryType.equals("શાયરી")) {
            categoryViewHolder.iconView.setImageResource(R.drawable.shayariicon);
        } else if (categoryType.equals("સુવિચાર")) {
            categoryViewHolder.iconView.setImageResource(R.drawable.suvicharicon);
        } else if (categoryType.equals("મેસેઝ")) {
            categoryViewHolder.iconView.setImageResource(R.drawable.messagesicon);
        } else if (categoryType.equals("જોક્સ")) {
            categoryViewHolder.iconView.setImageResource(R.drawable.jokesicon);
        } else {
            categoryViewHolder.iconView.setImageResource(R.drawable.statusicon);
        }
        // Rows index straight into categories, so the list must not shrink without the adapter
        // being notified.
        final CategoryItem category = categories.get(position);
        categoryViewHolder.subCategoryNameView.setText(category.subCategory);
        categoryViewHolder.mainCategoryView.setText(category.mainCategory);
        // A new listener is made on every bind, so a recycled row opens the category it now shows,
        // not the one it showed before.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, category));
    }

    /**
     * Holds the three views of textcatlayout, looked up once for each inflated row.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView subCategoryNameView;
        public TextView mainCategoryView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            subCategoryNameView = itemView.findViewById(R.id.seconcatname);
            iconView = itemView.findViewById(R.id.txtcatimg);
            mainCategoryView = itemView.findViewById(R.id.maincat);
        }
    }
}
