/*
 * Renders a flat list of ListItem<MenuItem> entries in a RecyclerView as a mixed menu of titles,
 * clickable items and separators. Each entry's type is used directly as the view type, so
 * onCreateViewHolder picks a layout by that number and onBindViewHolder fills the row by checking
 * which holder class it received. Setting a new list redraws every row. Separators and unknown
 * types carry no data, and a clicked item runs its MenuItem action.
 */
package com.lannotia.erotic.happyrumble.presenter.features.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotia.android.core.presenter.model.ListItem;
import com.lannotia.erotic.happyrumble.databinding.ItemMenuItemBinding;
import com.lannotia.erotic.happyrumble.databinding.ItemMenuItemTitleBinding;
import com.lannotia.erotic.happyrumble.databinding.ItemMenuSeparatorBinding;
import com.lannotia.erotic.happyrumble.presenter.model.MenuItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class HomeMenuNavigatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the adapter can be attached before data arrives; getItemCount then returns
     * 0.
     */
    private List<ListItem<MenuItem>> data = CollectionsKt.emptyList();

    public final List<ListItem<MenuItem>> getData() {
        return data;
    }

    public final void setData(List<ListItem<MenuItem>> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        data = value;
        // The whole list is replaced rather than diffed, so every row is rebound; changing the
        // held list in place would not be redrawn, because only this setter signals a change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type must equal one of the MenuItem constants handled in onCreateViewHolder,
        // or the row gets a blank view.
        return data.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder holder;
        // 0: separator, 1: menu item, 2: title, anything else: empty view
        switch (viewType) {
            case MenuItem.MENU_ITEM:
                ItemMenuItemBinding binding = ItemMenuItemBinding.inflate(
                    LayoutInflater.from(
                        parent.getContext()
                    ), parent, false
                );
                holder = new ItemViewHolder(binding);
                break;
            case MenuItem.MENU_SEPARATOR:
                ItemMenuSeparatorBinding bindingSeparator = ItemMenuSeparatorBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                );
                holder = new SeparatorViewHolder(bindingSeparator);
                break;
            case MenuItem.MENU_ITEM_TITLE:
                ItemMenuItemTitleBinding bindingTitle = ItemMenuItemTitleBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                );
                holder = new TitleItemViewHolder(bindingTitle);
                break;
            default:
                // Any other type gets a bare View, so the row shows nothing instead of leaving the
                // holder unassigned.
                View view = new View(parent.getContext());
                holder = new Empty(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Separator and Empty holders match neither branch below and bind nothing.
        ListItem item = data.get(position);
        if (holder instanceof  TitleItemViewHolder) {
            MenuItem menuItem = (MenuItem) item.getItem();
            // A null item leaves the holder as it was.
            if (menuItem != null) {
                ((TitleItemViewHolder) holder).getViewBinding().menuTitle.setText(menuItem.getIdResTitle());
            }
        } else if (holder instanceof ItemViewHolder) {
            MenuItem menuItem = (MenuItem) item.getItem();
            if (menuItem != null) {
                ItemViewHolder h = (ItemViewHolder) holder;
                h.getViewBinding().menuIcon.setIconResource(menuItem.getIdResIcon());
                // A title id of 0 or less means there is no title, so the text view is set to GONE
                // and the row collapses to the icon. A recycled holder that had hidden its title
                // is made VISIBLE again when the new item has one.
                if (menuItem.getIdResTitle() > 0) {
                    h.getViewBinding().menuTitle.setText(menuItem.getIdResTitle());
                    h.getViewBinding().menuTitle.setVisibility(View.VISIBLE);
                } else {
                    h.getViewBinding().menuTitle.setVisibility(View.GONE);
                }
                // The listener reads the item from the captured ListItem at click time rather than
                // from the adapter position, so it acts on the entry bound here; a null item or a
                // null action makes the click do nothing.
                h.getViewBinding().getRoot().setOnClickListener(view -> {
                    MenuItem mItem = (MenuItem) item.getItem();
                    if (mItem != null) {
                        Function0<Unit> action = mItem.getAction();
                        if (action != null) {
                            action.invoke();
                        }
                    }
                });
            }
        }
    }

    /**
     * Separator rows need no view access, so only the root view is kept by the base holder.
     */
    private final class SeparatorViewHolder extends RecyclerView.ViewHolder {
        public SeparatorViewHolder(ItemMenuSeparatorBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }
    }

    private final class TitleItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemMenuItemTitleBinding viewBinding;

        public ItemMenuItemTitleBinding getViewBinding() {
            return viewBinding;
        }

        public TitleItemViewHolder(ItemMenuItemTitleBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.viewBinding = viewBinding;
        }
    }


    /**
     * Keeps the binding so onBindViewHolder can set the icon, toggle the title and attach the
     * click listener to the root.
     */
    private final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemMenuItemBinding viewBinding;

        public ItemMenuItemBinding getViewBinding() {
            return viewBinding;
        }

        public ItemViewHolder(ItemMenuItemBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.viewBinding = viewBinding;
        }
    }

    /**
     * Holder for unknown view types, wrapping the plain View made in onCreateViewHolder.
     */
    private final class Empty extends RecyclerView.ViewHolder {
        public Empty(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
