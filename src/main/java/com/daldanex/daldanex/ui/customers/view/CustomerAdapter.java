/*
 * Shows a list of customers as RecyclerView rows, each with a title, image, services and address,
 * and passes call button presses back to CustomersActivity with that row's phone number. Picasso
 * is injected in the constructor through the application component, before any row is bound.
 * setItems swaps the whole list and redraws every row.
 */
package com.daldanex.daldanex.ui.customers.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.ui.customers.model.models.Customer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {

    @Inject
    Picasso picasso;

    /**
     * Starts empty so the list shows zero rows before the first setItems; after that it holds the
     * caller's list object, not a copy.
     */
    private List<Customer> items = new ArrayList<>();
    private CustomersActivity activity;

    public CustomerAdapter(CustomersActivity activity) {
        this.activity = activity;
        // Must run before any bind, since onBindViewHolder uses picasso.
        DaldaNexApp.getComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Customer item = items.get(position);

        holder.tvCustomerTitle.setText(item.getTitle());

        // A missing or empty image url loads the factory drawable directly; a real url shows that
        // drawable as a placeholder until the download finishes.
        if (item.getCustomerImage() != null && !item.getCustomerImage().isEmpty())
            picasso.load(item.getCustomerImage()).placeholder(R.drawable.ic_factory).fit().into(holder.imageView);
        else picasso.load(R.drawable.ic_factory).fit().into(holder.imageView);

        // Each optional line is made visible again when it has text, because a recycled holder may
        // still be hidden from an earlier row that had none.
        if (item.getCustomerServices() != null && !item.getCustomerServices().isEmpty()) {
            holder.tvCustomerService.setVisibility(View.VISIBLE);
            holder.tvCustomerService.setText(item.getCustomerServices());
        } else {
            holder.tvCustomerService.setVisibility(View.GONE);
        }

        if (item.getFullAddress() != null && !item.getFullAddress().isEmpty()) {
            holder.tvCustomerLocation.setVisibility(View.VISIBLE);
            holder.tvCustomerLocation.setText(item.getFullAddress());
        } else {
            holder.tvCustomerLocation.setVisibility(View.GONE);
        }
    }

    public void setItems(List<Customer> items) {
        this.items = items;
        // Redraws all rows, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so the click handler can read the adapter's items and activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_customer_list)
        ImageView imageView;
        @BindView(R.id.tv_customer_list_title)
        TextView tvCustomerTitle;
        @BindView(R.id.tv_customer_list_service)
        TextView tvCustomerService;
        @BindView(R.id.tvCustomerLocation)
        TextView tvCustomerLocation;


        @BindView(R.id.btn_customer_call)
        Button btnCustomerCall;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * The position is read at click time because the holder may since have been rebound to
         * another row; a holder with no position yet, before the next layout, calls no one.
         */
        @OnClick(R.id.btn_customer_call)
        void onBtnCallClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            activity.btnCalledClicked(items.get(getAdapterPosition()).getCustomerPhone());
        }
    }
}
