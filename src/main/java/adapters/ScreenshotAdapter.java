/*
 * Binds one list to recycled tiles, and `kind`, fixed in the constructor, picks how each tile
 * looks. For kind 0, `onBindViewHolder` hides the image, shows the item's name and hands
 * `ImageActionListener` this adapter, code 1 and the model. For any other kind it loads the path
 * into the image with Glide and hands over code 2 and the holder. The list's elements must match
 * the kind: `catModel` for 0 and `String` paths otherwise, or the cast in the bind fails with
 * ClassCastException.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberia.clubamericawallpaper4k.Model.catModel;

import adapter.WallpaperViewHolder;
import app.dialog.ImageActionListener;

import java.io.File;
import java.util.List;

/**
 * Kind 0 is the category strip: the names of catModel items. Kind 1 shows the image files at the
 * listed paths. Taps go through ImageActionListener to clickListener.
 */
public final class ScreenshotAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    public final Context context;
    /**
     * The list is stored as given and read at every bind and count, so `getItemCount` tracks
     * whatever list the caller passed in.
     */
    public final List listBestOfTheMonth;
    public final int kind;
    public Object clickListener;

    public ScreenshotAdapter(final Context context, final List listBestOfTheMonth, final int kind) {
        this.context = context;
        this.listBestOfTheMonth = listBestOfTheMonth;
        this.kind = kind;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return WallpaperViewHolder.inflate(parent);
    }

    @Override
    public void onBindViewHolder(final WallpaperViewHolder holder, final int position) {
        // Only 0 selects the name strip; kind 1 and any other value both take the file-image
        // branch.
        if (kind == 0) {
            final catModel model = (catModel) listBestOfTheMonth.get(position);
            holder.image.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(model.getName());
            holder.itemView.setOnClickListener(new ImageActionListener(this, 1, model));
        } else {
            Glide.with(context).load(new File((String) listBestOfTheMonth.get(position))).into(holder.image);
            holder.itemView.setOnClickListener(new ImageActionListener(this, 2, holder));
        }
    }

    @Override
    public int getItemCount() {
        return listBestOfTheMonth.size();
    }
}
