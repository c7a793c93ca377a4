/*
 * Shows a horizontal strip of categories above a three-column wallpaper grid, and live Firestore
 * listeners feed both. onCreateView checks the inflated layout for each required view, fills a
 * FragmentCategoryBinding and sets db. It then wires the rate and share buttons through
 * CategoryClickListener and installs the layout managers and an empty WallpaperGridAdapter. Last
 * it starts two listeners: loadWallpapers for one category's wallpaper subcollection, and a
 * SnapshotListener of type 1 for the categories collection. Both registrations are kept in fields,
 * so loadWallpapers can swap the wallpaper one and onDestroyView can remove both. Separately,
 * onResume shows a reminder toast depending on two flags in SharedPreferences.
 */
package ui;

import adapters.WallpaperGridAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Preconditions;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.valberia.clubamericawallpaper4k.R;

import layouts.FragmentCategoryBinding;

import store.WallpaperSnapshotListener;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class CategoryFragment extends Fragment {
    /**
     * Created in onCreateView with an empty list and set on wallpaperList before loadWallpapers
     * first runs.
     */
    public WallpaperGridAdapter adapter;
    /**
     * Holds the views that onCreateView verified and is null until onCreateView succeeds.
     * SnapshotListener reads categoryList through it.
     */
    public FragmentCategoryBinding binding;
    /**
     * onCreateView sets this to the default Firestore instance. loadWallpapers throws an
     * UninitializedPropertyAccessException while it is still null.
     */
    public FirebaseFirestore db;
    /**
     * Listener on the whole categories collection. It is set once per onCreateView and removed in
     * onDestroyView.
     */
    public ListenerRegistration categoriesRegistration;
    /**
     * Listener on the current category's wallpaper subcollection. Only loadWallpapers assigns it,
     * and it removes the old one first, so at most one stays active.
     */
    public ListenerRegistration wallpapersRegistration;
    /**
     * Listens to categories/{categoryId}/wallpaper. db must be set first, so call this only after
     * onCreateView. categoryId must add an odd number of segments: "abc" gives categories/abc,
     * which is 2 segments and allowed, while "a/b" gives 3 segments and throws.
     */
    public final void loadWallpapers(String categoryId) {
        FirebaseFirestore firebaseFirestore = this.db;
        if (firebaseFirestore == null) {
            // throwUninitializedPropertyAccessException always throws. The throw null after it
            // only tells Java that the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        CollectionReference categories = firebaseFirestore.collection("categories");
        // A null categoryId fails here with a NullPointerException, before any path is built.
        Preconditions.checkNotNull(categoryId, "Provided document path must not be null.");
        ResourcePath collectionPath = categories.query.path;
        // Copies the collection's segments and then appends the segments parsed from categoryId,
        // so the collection path itself is left unchanged.
        ArrayList documentSegments = new ArrayList(collectionPath.segments);
        documentSegments.addAll(ResourcePath.fromString(categoryId).segments);
        ResourcePath documentPath = (ResourcePath) collectionPath.createPathWithSegments(documentSegments);
        if (documentPath.segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + documentPath.canonicalString() + " has " + documentPath.segments.size());
        }
        DocumentKey documentKey = new DocumentKey(documentPath);
        // Appends the single segment "wallpaper" to the document path. For example, "abc" leads to
        // categories/abc/wallpaper, which has three segments and names a collection.
        BasePath wallpaperPath = ResourcePath.fromString("wallpaper");
        ResourcePath keyPath = documentKey.path;
        // getClass is called only for its null check: a null path fails here with a
        // NullPointerException.
        keyPath.getClass();
        ArrayList wallpaperSegments = new ArrayList(keyPath.segments);
        wallpaperSegments.addAll(wallpaperPath.segments);
        ResourcePath wallpaperCollectionPath = (ResourcePath) keyPath.createPathWithSegments(wallpaperSegments);
        // Takes the Firestore instance from the categories reference, so the new collection
        // reference is bound to the same instance as db.
        FirebaseFirestore firestore = categories.firestore;
        // The category shown before stops updating the grid.
        if (wallpapersRegistration != null) {
            wallpapersRegistration.remove();
        }
        // The registration is stored so that the next call, or onDestroyView, can remove it.
        // WallpaperSnapshotListener receives this fragment to act on the results.
        wallpapersRegistration = new CollectionReference(wallpaperCollectionPath, firestore).addSnapshotListener(new WallpaperSnapshotListener(this));
    }

    /**
     * Assigns db and binding, which loadWallpapers and the category SnapshotListener both depend
     * on, so those listeners are started only near the end.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with attachToRoot false because the returned root goes back to the fragment
        // framework, which attaches it itself.
        View view = layoutInflater.inflate(R.layout.fragment_category, container, false);
        // missingId always holds the id being checked, so the exception at the end names the first
        // view that is missing.
        int missingId = R.id.body;
        // body, categoryStrip, topBar and titleBar are only checked for presence. The other five
        // views found here are kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.body)) != null) {
            missingId = R.id.categoryStrip;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.categoryStrip)) != null) {
                missingId = R.id.menuButton;
                ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.menuButton);
                if (menuButton != null) {
                    missingId = R.id.wallpaperList;
                    RecyclerView wallpaperList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wallpaperList);
                    if (wallpaperList != null) {
                        missingId = R.id.categoryList;
                        RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categoryList);
                        if (categoryList != null) {
                            missingId = R.id.actionButton;
                            ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                            if (actionButton != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                if (textView != null) {
                                    missingId = R.id.topBar;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar)) != null) {
                                        missingId = R.id.titleBar;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.titleBar)) != null) {
                                            FragmentCategoryBinding newBinding = new FragmentCategoryBinding();
                                            // The cast requires the layout's root to be a
                                            // FrameLayout; any other root type throws a
                                            // ClassCastException here.
                                            newBinding.root = (FrameLayout) view;
                                            newBinding.menuButton = menuButton;
                                            newBinding.wallpaperList = wallpaperList;
                                            newBinding.categoryList = categoryList;
                                            newBinding.actionButton = actionButton;
                                            newBinding.textView = textView;
                                            this.binding = newBinding;
                                            // Must be set before the loadWallpapers call below,
                                            // which reads db.
                                            this.db = FirebaseFirestore.getInstance();
                                            ReviewManagerFactory.create(requireContext());
                                            FragmentCategoryBinding binding = this.binding;
                                            if (binding == null) {
                                                // Same always-throwing pattern as in loadWallpapers.
                                                // binding was assigned just above, so these checks
                                                // pass in this method.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Action code 0 makes the action button open the rate
                                            // dialog.
                                            CategoryClickListener categoryClickListener = new CategoryClickListener(this, 0);
                                            ((ImageButton) binding.actionButton).setOnClickListener(categoryClickListener);
                                            FragmentCategoryBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Action code 1 makes the menu button show the share
                                            // menu.
                                            CategoryClickListener categoryClickListener2 = new CategoryClickListener(this, 1);
                                            ((ImageButton) binding2.menuButton).setOnClickListener(categoryClickListener2);
                                            FragmentCategoryBinding binding3 = this.binding;
                                            if (binding3 != null) {
                                                requireContext();
                                                // The category strip scrolls horizontally and is not
                                                // reversed. Its adapter is set later by the
                                                // categories listener on each snapshot.
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                                                ((RecyclerView) binding3.categoryList).setLayoutManager(linearLayoutManager);
                                                Context context = requireContext();
                                                ArrayList wallpapers = new ArrayList();
                                                // The grid adapter starts with an empty list and
                                                // third argument 0. SnapshotListener passes 1 for
                                                // the create screen's row.
                                                this.adapter = new WallpaperGridAdapter(context, wallpapers, 0);
                                                FragmentCategoryBinding binding4 = this.binding;
                                                if (binding4 != null) {
                                                    // Three columns, scrolling vertically.
                                                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                                                    ((RecyclerView) binding4.wallpaperList).setLayoutManager(staggeredGridLayoutManager);
                                                    FragmentCategoryBinding binding5 = this.binding;
                                                    if (binding5 != null) {
                                                        WallpaperGridAdapter wallpaperGridAdapter = this.adapter;
                                                        if (wallpaperGridAdapter == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bomAdapter");
                                                            throw null;
                                                        }
                                                        ((RecyclerView) binding5.wallpaperList).setAdapter(wallpaperGridAdapter);
                                                        // Starts with a fixed category's wallpapers. This
                                                        // call must come after db is assigned above, or it
                                                        // throws.
                                                        loadWallpapers("enKDP9LW7smZesOb9Ug7");
                                                        FirebaseFirestore firebaseFirestore = this.db;
                                                        if (firebaseFirestore == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("db");
                                                            throw null;
                                                        }
                                                        // Type 1 selects SnapshotListener's category branch.
                                                        // On each snapshot that branch builds a
                                                        // ScreenshotAdapter for categoryList and sets
                                                        // CategorySelectHandler as its click listener.
                                                        categoriesRegistration = firebaseFirestore.collection("categories").addSnapshotListener(new SnapshotListener(1, this));
                                                        FragmentCategoryBinding binding6 = this.binding;
                                                        if (binding6 != null) {
                                                            return (FrameLayout) binding6.root;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null. getResourceName turns the id left in
        // missingId into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The listeners go with the view; onCreateView registers new ones.
        categoriesRegistration.remove();
        wallpapersRegistration.remove();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reads two flags from the private review_prefs file. Each defaults to false when absent.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("review_prefs", Context.MODE_PRIVATE);
        boolean attempted = sharedPreferences.getBoolean("review_attempted", false);
        boolean completed = sharedPreferences.getBoolean("review_completed", false);
        // The toast appears only when attempted is true and completed is false. With no recorded
        // attempt, or with the review marked done, nothing shows. The check runs again on every
        // resume.
        if (!attempted || completed) {
            return;
        }
        Toast.makeText(requireContext(), "Don't forget to leave your review!", Toast.LENGTH_SHORT).show();
    }
}
