/*
 * Shows the create-wallpapers row. onCreateView inflates the binding, starts a Firestore listener
 * on the createwallpapers collection through a SnapshotListener of type 0, and wires the rate and
 * share buttons through CreateWallpapersClickListener. The listener fills binding.recyclerView on
 * each snapshot by calling getBinding, so binding has to be set before the listener is registered.
 * onDestroyView removes the registration.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import holders.FragmentCreateWallpapersBinding;

public final class CreateWallpapersFragment extends Fragment {
    public FragmentCreateWallpapersBinding binding;
    /**
     * Set on each onCreateView and removed in onDestroyView.
     */
    public ListenerRegistration registration;

    /**
     * Throws instead of returning null, so callers must run after onCreateView has assigned binding.
     */
    public final FragmentCreateWallpapersBinding getBinding() {
        FragmentCreateWallpapersBinding fragmentCreateWallpapersBinding = this.binding;
        if (fragmentCreateWallpapersBinding != null) {
            return fragmentCreateWallpapersBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Assigned first, because the snapshot listener registered next reads it through
        // getBinding.
        this.binding = FragmentCreateWallpapersBinding.inflate(layoutInflater, container);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Type 0 makes SnapshotListener map the documents to CreateModel and fill recyclerView
        // with a one-row grid.
        registration = firestore.collection("createwallpapers").addSnapshotListener(new SnapshotListener(0, this));
        FragmentCreateWallpapersBinding binding = getBinding();
        // Action 0 makes the action button open the rate dialog. Action 1, set below, makes the
        // menu button show the share menu.
        CreateWallpapersClickListener createWallpapersClickListener = new CreateWallpapersClickListener(this, 0);
        ((ImageButton) binding.actionButton).setOnClickListener(createWallpapersClickListener);
        FragmentCreateWallpapersBinding binding2 = getBinding();
        CreateWallpapersClickListener createWallpapersClickListener2 = new CreateWallpapersClickListener(this, 1);
        ((ImageButton) binding2.menuButton).setOnClickListener(createWallpapersClickListener2);
        return (FrameLayout) getBinding().root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener goes with the view; onCreateView registers a new one.
        registration.remove();
    }
}
