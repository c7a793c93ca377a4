package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valberia.clubamericawallpaper4k.R;

/** One tile of the wallpaper and screenshot lists: an image, or a name in the category strip. */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;

    public WallpaperViewHolder(final View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.image);
        this.name = itemView.findViewById(R.id.name);
    }

    /**
     * attachToRoot is false because RecyclerView adds the tile itself; parent only supplies the
     * layout params.
     */
    public static WallpaperViewHolder inflate(final ViewGroup parent) {
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }
}
