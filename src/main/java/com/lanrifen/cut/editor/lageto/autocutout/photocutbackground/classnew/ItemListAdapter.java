/*
 * Adapter for the gallery's folder list, with one row per PhotoFolder in items. Each row shows the
 * folder name, a highlight background when the folder is selected, and a cover thumbnail from the
 * parent panel's imageLoader. Thumbnails load only while parent.autoSelect is true. A new row
 * holder and ScrollStateListener both set that flag, and ItemClickListener clears it after a tap.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {
    Context context;
    final GalleryPanel parent;
    /**
     * Holds PhotoFolder objects; the constructor keeps the caller's list reference, so later
     * changes to that list appear after notifyDataSetChanged.
     */
    ArrayList items;
    LayoutInflater inflater;

    public ItemListAdapter(GalleryPanel galleryPanel, Context context, ArrayList arrayList) {
        this.parent = galleryPanel;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = new ArrayList();
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public PhotoFolder getFolder(int position) {
        // The element is cast unchecked, so the list must contain only PhotoFolder objects and
        // position must be in range.
        return (PhotoFolder) this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getFolder(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"InflateParams"})
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.pcpe_file_asd_explore_12, (ViewGroup) null);
        }
        // The holder is cached in the view's tag, so findViewById runs only once per inflated row.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(this);
            viewHolder.container = (LinearLayout) view.findViewById(R.id.outelinasd);
            viewHolder.thumbnail = (ImageView) view.findViewById(R.id.pcpe_img_12543);
            viewHolder.label = (TextView) view.findViewById(R.id.pcpe_txt_546223);
            // Setting autoSelect on a fresh holder lets newly inflated rows load their thumbnails
            // even after a tap has cleared the flag.
            this.parent.autoSelect = true;
        }
        // Selection is set on every bind, because a recycled row may still carry the previous
        // folder's background.
        if (((PhotoFolder) this.items.get(position)).isSelected()) {
            viewHolder.container.setBackgroundResource(R.drawable.pcpe_img_27);
        } else {
            viewHolder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        // When autoSelect is false, a recycled row keeps whatever thumbnail it showed before.
        if (this.parent.autoSelect) {
            this.parent.imageLoader.displayImage("file://" + ((PhotoFolder) this.items.get(position)).coverPath, viewHolder.thumbnail, this.parent.displayOptions, new ItemImageListener(this));
        }
        viewHolder.label.setText(((PhotoFolder) this.items.get(position)).name);
        // Reused rows already carry this tag, but new rows need it stored for the lookup above.
        view.setTag(viewHolder);
        return view;
    }
}
