/*
 * Shows a single ad image with a close button. The view starts hidden; setAd loads the image
 * through an injected Picasso and reveals the layout only when loading succeeds, remembering the
 * ad's link at that point. Tapping the image opens that link in a browser, and tapping either the
 * image or the close button hides the layout again.
 */
package com.daldanex.daldanex.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.ui.search.model.models.Ad;
import com.daldanex.daldanex.utils.TextUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AdsLayout extends ConstraintLayout {

    @BindView(R.id.btnAdClose)
    ImageButton btnCloseAd;

    @BindView(R.id.imgAd)
    ImageView imgAd;

    private String adUrl;

    @Inject
    Picasso picasso;

    public AdsLayout(Context context) {
        super(context);
        initView();
    }

    public AdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        // Hidden until an image loads, so an empty or failed ad takes no space.
        setVisibility(View.GONE);
        inflate(getContext(), R.layout.ads_layout, this);
        // Binding must follow inflate because the bound views come from ads_layout, and injection
        // supplies picasso before setAd uses it.
        ButterKnife.bind(this);
        DaldaNexApp.getComponent().inject(this);
    }

    public void setAd(final Ad ad) {
        if (ad != null && !TextUtil.isStringEmpty(ad.getImage())) {

            picasso.load(ad.getImage()).into(imgAd, new Callback() {
                @Override
                public void onSuccess() {
                    setVisibility(View.VISIBLE);
                    // The link is stored only after the image loads, so a failed ad leaves the
                    // layout hidden and adUrl untouched.
                    adUrl = ad.getUrl();

                }

                @Override
                public void onError(Exception e) {
                    setVisibility(View.GONE);
                }
            });

        } else {
            setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btnAdClose)
    void onBtnCloseAdClicked() {
        setVisibility(View.GONE);
    }

    @OnClick(R.id.imgAd)
    void onImgAdClicked() {
        if (TextUtil.isStringEmpty(adUrl)) {
            setVisibility(View.GONE);
        } else {
            if (!adUrl.startsWith("http://") && !adUrl.startsWith("https://")) {
                adUrl = "http://" + adUrl;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl));
            getContext().startActivity(browserIntent);
            setVisibility(GONE);
        }

    }

}
