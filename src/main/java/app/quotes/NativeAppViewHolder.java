/*
 * Binds an ad row in a RecyclerView. The row's root view must be a NativeAppInstallAdView. The
 * constructor registers its media, headline, body, call-to-action, icon, price, star-rating and
 * store child views so the ad SDK knows where each asset goes. A root of any other type fails the
 * cast with a ClassCastException.
 */
package app.quotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import gujarati.status.gujaratistatus.R;

public  class NativeAppViewHolder extends RecyclerView.ViewHolder {
    public NativeAppViewHolder(View itemView) {
        super(itemView);

        NativeAppInstallAdView adView = (NativeAppInstallAdView) itemView;

        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
    }
}
