/*
 * Renders the provider list as rows. onBindViewHolder fills each row's texts from a Provider,
 * picks one of four cost displays or hides the cost, and loads the photo with the injected
 * Picasso. setItems replaces the whole list and redraws every row. A tap on a row or its book
 * button opens details for the provider at that position through Navigator.
 */
package com.daldanex.daldanex.ui.searchresult.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.utils.Navigator;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * Set by DaldaNexApp's component in the constructor, before any row is bound.
     */
    @Inject
    Picasso picasso;

    private List<Provider> items;
    private Context context;

    public SearchResultAdapter(Context context) {
        DaldaNexApp.getComponent().inject(this);
        // Starts empty so getItemCount is 0 before the first page arrives; the activity uses that
        // count to choose between full-screen progress and a toast.
        this.items = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_serach_result, viewGroup, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Provider item = items.get(position);

        // dr_name formats the BaseObject title and the full name into one line.
        String name = String.format(context.getString(R.string.dr_name), item.getTitle(), item.getFullName());
        holder.tvProviderName.setText(name);
        holder.tvProviderJobTitle.setText(item.getJobTitle());
        holder.tvProviderLocation.setText(item.getAddress());
        // A null view count shows as 0.
        int views = item.getViews() == null ? 0 : item.getViews();
        holder.tvViewsNom.setText(String.format(context.getString(R.string.view), String.valueOf(views)));
        holder.tvProviderDescription.setText(item.getJobDescription());

        // Cost text priority: cost with discount, cost alone, discount alone, then the
        // accepts-discount label when discountAllowed is 1; with none of these, tvCost is hidden.
        // So cost "200" with discount "10%" uses dr_visit_cost with both values.
        if (item.getVezeetaCost() != null && !item.getVezeetaCost().isEmpty()) {
            holder.tvCost.setVisibility(View.VISIBLE);
            holder.tvCost.setText(String.format(context.getString(R.string.visit_cost), item.getVezeetaCost()));
            if (item.getDiscount() != null && !item.getDiscount().isEmpty()) {
                holder.tvCost.setText(String.format(context.getString(R.string.dr_visit_cost), item.getVezeetaCost(), item.getDiscount()));
            }

        } else if (item.getDiscount() != null && !item.getDiscount().isEmpty()) {
            // Each shown branch sets VISIBLE because a recycled holder may have hidden tvCost for
            // an earlier provider.
            holder.tvCost.setVisibility(View.VISIBLE);
            holder.tvCost.setText(item.getDiscount());

        } else if (item.getDiscountAllowed() == 1) {
            holder.tvCost.setVisibility(View.VISIBLE);
            holder.tvCost.setText(R.string.accept_discount);

        } else {
            holder.tvCost.setVisibility(View.GONE);
        }

        // Both branches load into the view, so a recycled holder never keeps the previous
        // provider's image. A null or empty URL loads the default drawable directly.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            picasso
                    .load(item.getImage())
                    .placeholder(R.drawable.ic_default_dr)
                    .fit()
                    .into(holder.imgProvider);
        } else {
            picasso.load(R.drawable.ic_default_dr).fit().into(holder.imgProvider);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Provider> items) {
        // Keeps the caller's list object rather than a copy, so getItemCount and clicks follow
        // that list.
        this.items = items;
        // Rebinds all rows, not just the appended ones.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvProviderName)
        TextView tvProviderName;
        @BindView(R.id.tvProviderJobTitle)
        TextView tvProviderJobTitle;
        @BindView(R.id.tvProviderDescription)
        TextView tvProviderDescription;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.tvProviderLocation)
        TextView tvProviderLocation;
        @BindView(R.id.tvViewsNom)
        TextView tvViewsNom;
        @BindView(R.id.imgProvider)
        CircleImageView imgProvider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({
                R.id.providerItemLayout,
                R.id.btnBook
        })
        void onItemClicked() {
            // getAdapterPosition returns NO_POSITION (negative) while the row is being removed or
            // after a data change before layout; the click is ignored then.
            if (getAdapterPosition() < 0)
                return;

            // ViewHolder is an inner class, so it reads the adapter's current items and context.
            Navigator.startProviderDetailsActivity(items.get(getAdapterPosition()), context);
        }
    }
}
