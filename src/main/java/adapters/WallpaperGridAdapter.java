/*
 * For each position, the bind reads the link from the model and picks the screen class by kind. It
 * then loads that link into the tile's image with Glide. It also sets a click that starts the
 * chosen screen with the link under the "link" extra. Any kind other than 0 is treated as a list
 * of CreateModel.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.FinallyWallpaper;
import com.valberia.clubamericawallpaper4k.Model.BomModel;
import com.valberia.clubamericawallpaper4k.Model.CreateModel;

import adapter.WallpaperViewHolder;

import java.util.List;

/**
 * Image tiles loaded from each model's link. Kind 0 holds BomModel items and a tap opens
 * FinallyWallpaper; kind 1 holds CreateModel items and a tap opens FinallyCreateWallpaper.
 */
public final class WallpaperGridAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    public final Context context;
    public final List list;
    public final int kind;

    public WallpaperGridAdapter(final Context context, final List list, final int kind) {
        this.context = context;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return WallpaperViewHolder.inflate(parent);
    }

    @Override
    public void onBindViewHolder(final WallpaperViewHolder holder, final int position) {
        final Object model = list.get(position);
        // Example: a CreateModel in a kind-0 list reaches the BomModel cast and throws
        // ClassCastException when its tile is bound.
        final String link = kind == 0 ? ((BomModel) model).getLink() : ((CreateModel) model).getLink();
        final Class<?> screen = kind == 0 ? FinallyWallpaper.class : FinallyCreateWallpaper.class;
        Glide.with(context).load(link).into(holder.image);
        // The link and screen are captured at each bind, so a recycled tile gets a new listener
        // carrying the newly bound item's link.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, screen).putExtra("link", link)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
