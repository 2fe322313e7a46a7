/*
 * Shows the company's about page: a body text from an HTML string resource, plus buttons that pass
 * contact numbers to CallUtils and open a configured page link. It gives BaseActivity its layout
 * and ViewModel class.
 */
package com.daldanex.daldanex.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.utils.CallUtils;

public class AboutActivity extends BaseActivity<AboutViewModel> {

    @BindView(R.id.tvAboutCompany)
    TextView tvAboutCompany;


    @Override
    protected Class<AboutViewModel> provideViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    protected void initView() {
        // Html.fromHtml turns the markup in the resource into styled text; setting the raw string
        // would show the tags.
        tvAboutCompany.setText(Html.fromHtml(getString(R.string.about_company_body)));
    }

    @OnClick(R.id.btnWhatsApp)
    void onBtnWhatsAppClicked() {

        CallUtils.openWhatsApp(getString(R.string.contact_number_whatsapp));
    }

    @OnClick(R.id.btnCall)
    void onBtnCustomerCallClicked() {
        CallUtils.callNumber(getString(R.string.contact_number_phone));
    }

    @OnClick(R.id.btnFacbook)
    void onBtnFaceBookClicked() {
        String facebookUrl = getString(R.string.facebook_page);
        // ACTION_VIEW lets the system choose which installed app opens the link.
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        startActivity(facebookIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

}
