/*
 * Renders one ArticleEntity as a vertical list of rows: an optional header image from getImageUrl,
 * then each ArticleItem from getContent in order. The items list mixes a String entry for the
 * header with ArticleItem entries for the body. getItemViewType picks text or image from each
 * entry, onCreateViewHolder inflates item_text or item_img, and onBindViewHolder binds ct as text
 * or loads it through Glide. The list is filled once in the constructor and never changed
 * afterwards.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ning.shenshii.R;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. In onCreateViewHolder every code other than
     * TYPE_TEXT, including -1, gets an image row.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;

    /**
     * Holds at most one String, which is the header URL and always sits at index 0. The article's
     * ArticleItem entries follow it in their original order.
     */
    private List<Object> items = new ArrayList<>();

    public ArticleAdapter(ArticleEntity articleEntity) {
        // A null or empty image URL adds no header, so position 0 is then the first content item.
        if (articleEntity.getImageUrl() != null && !articleEntity.getImageUrl().isEmpty())
            items.add(articleEntity.getImageUrl());
        items.addAll(articleEntity.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The constructor only adds a String at index 0, so a String entry maps to TYPE_IMAGE
        // there.
        if (item instanceof String) {
            if (position == 0) {
                return TYPE_IMAGE;
            }
        } else if (item instanceof ArticleItem) {
            ArticleItem articleItem = (ArticleItem) item;
            // Type "0" is text; any other value, such as "1", is an image whose URL is ct.
            return articleItem.getType().equals("0") ? TYPE_TEXT : TYPE_IMAGE;
        }

        // A -1 type reaches the image branch of onCreateViewHolder.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object item = items.get(position);
        // Binding branches first on the holder class created for this view type, then on the
        // entry's class.
        if (holder instanceof TextViewHolder) {
            if (item instanceof ArticleItem) {
                ArticleItem articleItem = (ArticleItem) items.get(position);
                ((TextViewHolder) holder).bind(articleItem.getCt());
            }

        } else if (holder instanceof ImageViewHolder) {
            if (item instanceof ArticleItem) {
                ArticleItem articleItem = (ArticleItem) items.get(position);
                ((ImageViewHolder) holder).bind(articleItem.getCt());
            } else if (item instanceof String) {
                ((ImageViewHolder) holder).bind((String) items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than TYPE_TEXT is given item_img.
        if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);

        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            textView.setText(text);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }

        public void bind(String url){
            // Glide ties the load to the image view's context. Calling into() on a reused view
            // replaces any load still pending for the item it showed before.
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

}
