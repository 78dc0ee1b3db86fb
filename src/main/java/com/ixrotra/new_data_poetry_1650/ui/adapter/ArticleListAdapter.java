/*
 * List adapter for articles that shows a cover image and a title on each row. The cover is the
 * entity's own image URL when that is not empty; otherwise it is the ct of the first content item
 * whose type is "1". Glide shows ic_base_error while a cover loads and when it fails.
 */
package com.ixrotra.new_data_poetry_1650.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ning.shenshii.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleItem;

import java.util.List;

public class ArticleListAdapter extends BaseRecylerAdapter<ArticleEntity> {

    private final Context context;

    public ArticleListAdapter(Context context, List<ArticleEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    /**
     * Returns null when the list is null or holds no type "1" item. Glide treats a null model as a
     * failed load and shows the error drawable.
     */
    private String findFirstImageUrl(List<ArticleItem> items) {
        if (items == null) {
            return null; // 列表为 null 时直接返回
        }

        // The loop stops at the first match, so later images in the article never become the
        // cover.
        for (ArticleItem item : items) {
            if (item.getType().equals("1")) {
                return item.getCt();
            }
        }

        return null;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ArticleEntity articleEntity = mDatas.get(position);
        final ImageView imageView = (ImageView) holder.getView(R.id.img_view);

        // StringUtils.isEmpty counts both null and "" as empty, so either case falls back to an
        // image from the content.
        if (StringUtils.isEmpty(articleEntity.getImageUrl())) {
            String firstImageUrl = findFirstImageUrl(articleEntity.getContent());
            Glide.with(context)
                    .load(firstImageUrl)
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(mDatas.get(position).getImageUrl())
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .into(imageView);

        }
        holder.setText(R.id.tv_title, articleEntity.getTitle());
    }
}
