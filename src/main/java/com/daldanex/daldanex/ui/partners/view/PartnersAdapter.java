/*
 * Feeds a RecyclerView with Partner cells. setItems replaces the list and redraws,
 * onBindViewHolder fills each cell's title and image, and a tapped cell hands its Partner to the
 * AdapterCallback given at construction. Picasso is injected from the application component, so
 * DaldaNexApp.onCreate must have run before an adapter is built. ViewHolder is an inner class so
 * that a click can read this adapter's current items.
 */
package com.daldanex.daldanex.ui.partners.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows partners as grid cells with their category image and title. A tap goes back to the
 * callback with the tapped partner.
 */
public class PartnersAdapter extends RecyclerView.Adapter<PartnersAdapter.ViewHolder> {

    @Inject
    Picasso picasso;

    /**
     * Starts empty, so getItemCount is zero before the first load. setItems stores the caller's
     * list itself rather than copying its contents.
     */
    private List<Partner> items = new ArrayList<>();
    private final AdapterCallback callback;

    public PartnersAdapter(AdapterCallback callback) {
        this.callback = callback;
        // Injection fills the picasso field, which onBindViewHolder needs for every cell.
        DaldaNexApp.getComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Partner item = items.get(position);

        holder.tvPartnerTitle.setText(item.getTitle());

        // A null or empty image URL loads the local ic_factory drawable instead. A real URL shows
        // that same drawable while it loads. fit() scales the image to the ImageView's size.
        if (item.getCategoryImage() != null && !item.getCategoryImage().isEmpty())
            picasso.load(item.getCategoryImage()).placeholder(R.drawable.ic_factory).fit().into(holder.imageView);
        else picasso.load(R.drawable.ic_factory).fit().into(holder.imageView);
    }

    public void setItems(List<Partner> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible cell, because the new list has no stable link
        // to the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_partner)
        ImageView imageView;
        @BindView(R.id.tv_partner_title)
        TextView tvPartnerTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.partnerItemLayout)
        void onItemClicked() {
            // A cell tapped after the data changed but before the next layout has no adapter
            // position. The tap is then ignored instead of reading a stale index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            callback.onItemClicked(items.get(getAdapterPosition()));
        }
    }

    public interface AdapterCallback {
        void onItemClicked(Partner partner);
    }
}
