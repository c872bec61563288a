/*
 * RecyclerView adapter that mixes quote rows with native ad rows. items holds quotes and ad slots
 * in display order, while allItems holds only the quotes and goes to the detail screen.
 * getItemViewType sorts each element into a quote row (0), an Audience Network row (1) or an AdMob
 * app-install row (2), and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * either fills the quote or starts a fresh ad load for the row. addItems appends a batch plus one
 * ad slot, and formatCount shortens the counts.
 */
package app.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.s.u;

import c.d.b.a.e.a.cl2;
import c.d.b.a.e.a.db;
import c.d.b.a.e.a.f5;
import c.d.b.a.e.a.ik2;
import c.d.b.a.e.a.il2;
import c.d.b.a.e.a.j3;
import c.d.b.a.e.a.nl2;
import c.d.b.a.e.a.yl2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.quotes.NativeAppViewHolder;
import app.quotes.model.QuoteItem;

import gujarati.status.gujaratistatus.R;
import gujarati.status.gujaratistatus.activity.Textfinal;

import java.util.ArrayList;
import java.util.Random;

public class MixedQuotesAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Positions given to the adapter index into this list, which holds quotes and ad slots in
     * order.
     */
    public ArrayList<Object> items;
    /**
     * Holds the same quotes in the same order as items, without ad slots, so indices in it skip
     * the ads.
     */
    public ArrayList<Object> allItems;
    /**
     * One suffix per power of 1000 for formatCount: index 0 for thousands, up to index 3.
     */
    public static char[] suffixes = {'k', 'm', 'b', 't'};
    public SharedPreferences prefs;
    /**
     * The last app-install ad delivered to any AdMob row; each later delivery overwrites it.
     */
    public c.d.b.a.a.u.f appInstallAd;

    public MixedQuotesAdapter(Context context, ArrayList<Object> items, ArrayList<Object> allItems) {
        this.context = context;
        this.items = items;
        this.allItems = allItems;
        // This file supplies "Nadtype", "fnative1" and "anative1". They are read on every bind, so
        // a changed value applies to rows bound after the change.
        prefs = context.getSharedPreferences("mysession",Context.MODE_PRIVATE);
        prefs.edit();
    }

    @Override
    public int getItemViewType(int position) {

        Object item = items.get(position);
        // Any element that is not a QuoteItem counts as an ad, a null slot included. "Nadtype"
        // defaults to "admob", so a missing value gives type 2; any other stored value gives type
        // 1.
        boolean admob = prefs.getString("Nadtype", "admob").equals("admob");

        if (admob) {
            if (item instanceof QuoteItem) {
                return 0;
            } else {
                return 2;
            }
        } else {
            if (item instanceof QuoteItem) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the quote layout, type 2 gets the app-install layout whose root the bind
        // code casts to NativeAppInstallAdView, and any other type gets the Audience Network
        // outline layout.
        if (viewType == 0) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.rawquotelay, parent, false);
            return new MixedQuoteViewHolder(view);
        } else if(viewType == 2) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.ad_app_install, parent, false);
            return new NativeAppViewHolder(view);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.item_facebook_native_ad_outline, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The type is worked out again here from the preference, so it matches the holder's class
        // only if "Nadtype" has not changed since the holder was created.
        if (getItemViewType(position) == 1) {
            final NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            AudienceNetworkAds.initialize(context);
            // Every ad-row bind builds a new NativeAd from the "fnative1" placement id (empty if
            // unset) and replaces the single shared field. A load that finishes after another ad
            // row has been bound is then ignored by the check in onAdLoaded.
            nativeAd = new NativeAd(context,prefs.getString("fnative1",""));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {}

                @Override
                public void onError(Ad ad, AdError adError) {}

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignore a callback for an ad that is no longer the current one
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Unregistering first clears any earlier registration before
                    // registerViewForInteraction runs below.
                    nativeAd.unregisterView();

                    // The rendered view is used only as the view registered for interaction; the
                    // visible texts are set on the holder's own views.
                    View adView = NativeAdView.render(
                            adHolder.adContainer.getContext(),
                            nativeAd,
                            NativeAdView.Type.HEIGHT_300);

                    // Set the Text.
                    adHolder.titleView.setText(nativeAd.getAdvertiserName());
                    adHolder.bodyView.setText(nativeAd.getAdBodyText());
                    adHolder.socialContextView.setText(nativeAd.getAdSocialContext());
                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    adHolder.callToActionView.setVisibility(
                            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    adHolder.callToActionView.setText(nativeAd.getAdCallToAction());
                    adHolder.sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

                    // Create AdOptionsView

                    AdOptionsView adOptionsView = new AdOptionsView(adHolder.adContainer.getContext(), nativeAd, adHolder.adContainer);
                    // Clearing first keeps AdOptionsViews from piling up when the same holder is
                    // bound again.
                    adHolder.adChoicesContainer.removeAllViews();
                    adHolder.adChoicesContainer.addView(adOptionsView, 0);

                    // Register the Title and CTA button to listen for clicks.
                    ArrayList<View> clickableViews = new ArrayList<>();
                    clickableViews.add(adHolder.titleView);
                    clickableViews.add(adHolder.callToActionView);
                    nativeAd.registerViewForInteraction(adView, adHolder.mediaView ,adHolder.adIcon,clickableViews);
                }
                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}

            });
            // Loading is asynchronous. The row shows its bare inflated layout until onAdLoaded
            // fills it, and it stays that way if onError fires.
            nativeAd.loadAd();
        }

        else if(getItemViewType(position) == 2) {

            u.M(context,context.getResources().getString(R.string.APP_ID));

            // Build the AdMob loader for a native app-install ad
            String adUnitId = prefs.getString("anative1","");
            c.d.b.a.b.j.j.f(context, "context cannot be null");
            cl2 adClient = nl2.j.b;
            db adapterCreator = new db();
            c.d.b.a.a.d_2 adLoader = null;
            yl2 builder = (yl2) new il2(adClient, context, adUnitId, adapterCreator).b(context, false);

            // Fills the row captured as holder for this bind once an app-install ad is delivered.
            c.d.b.a.a.u.f.a_2 appInstallListener = new c.d.b.a.a.u.f.a_2() {
                @Override
                public void a(c.d.b.a.a.u.f ad) {

                    appInstallAd = ad;
                    // The root of ad_app_install must be a NativeAppInstallAdView, or this cast
                    // throws ClassCastException.
                    NativeAppInstallAdView adView =(NativeAppInstallAdView)holder.itemView;

                    // The placeholder is hidden and the card is shown only after an ad arrives, so
                    // a row that never loads keeps its placeholder.
                    ImageView placeholder = adView.findViewById(R.id.adplaceholder);
                    placeholder.setVisibility(View.GONE);

                    LinearLayout layout = adView.findViewById(R.id.menu_item_card_view);
                    layout.setVisibility(View.VISIBLE);

                    j3 installAd = (j3) ad;
                    ((ImageView) adView.getIconView()).setImageDrawable(installAd.c.b_4);

                    // Headline, body and call to action are each read in their own try block. A
                    // RemoteException is logged and leaves only that text null, so the rest of the
                    // view is still filled.
                    String headline;
                    try {
                        headline = installAd.a.c();
                    } catch (RemoteException e) {
                        u.N2("", e);
                        headline = null;
                    }
                    ((TextView) adView.getHeadlineView()).setText(headline);

                    String body;
                    try {
                        body = installAd.a.d();
                    } catch (RemoteException e) {
                        u.N2("", e);
                        body = null;
                    }
                    ((TextView) adView.getBodyView()).setText(body);

                    String callToAction = null;
                    try {
                        callToAction = installAd.a.e();
                    } catch (RemoteException e) {
                        u.N2("", e);
                    }
                    ((Button) adView.getCallToActionView()).setText(callToAction);

                    // Price, store and rating are optional. Each is made INVISIBLE when absent,
                    // which keeps the layout's spacing, and is shown with its value otherwise.
                    if (ad.b() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(ad.b());
                    }

                    if (ad.d() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(ad.d());
                    }

                    if (ad.c() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(ad.c().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    // The ad is attached last, after every asset view has been filled.
                    adView.setNativeAd(ad);
                }
            };
            // Each builder call is wrapped, so a RemoteException is logged instead of being thrown
            // out of onBindViewHolder.
            try {
                builder.k4(new f5(appInstallListener));
            } catch (RemoteException e) {
                u.R2("Failed to add app install ad listener", e);
            }

            // On a load failure only a log line is written, so the row keeps showing its
            // placeholder.
            c.d.b.a.a.c_2 adListener = new c.d.b.a.a.c_2() {
                @Override
                public void c(int errorCode) {
                    Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                            + " load another.");
                }
            };
            try {
                builder.W1(new ik2(adListener));
            } catch (RemoteException e) {
                u.R2("Failed to set AdListener.", e);
            }

            try {
                adLoader = new c.d.b.a.a.d_2(context, builder.B3());
            } catch (RemoteException e) {
                u.N2("Failed to build AdLoader.", e);
            }

            // The request is built with the R.string.TESTING_ID1 value and handed to the loader
            // built above.
            c.d.b.a.a.e_2.a_2 ad_request = new c.d.b.a.a.e_2.a_2();
            ad_request.a(context.getResources().getString(R.string.TESTING_ID1));
            adLoader.a(ad_request.b());
        }
        else {
            final MixedQuoteViewHolder quoteHolder = (MixedQuoteViewHolder) holder;

            // nextInt(16) gives 0 to 15. Values 0 to 5 each pick their own font, and 6 to 15 fall
            // to the last branch, so text1.ttf is used in 11 of the 16 cases; the font may change
            // each time the row is rebound.
            Random random = new Random();
            int min=0, max=16;
            int num = random.nextInt(max - min) +min;
            Typeface typeface = null;

            if (num == 0){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text1.ttf");
            } else if (num== 1){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text2.ttf");
            } else if (num== 2){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text3.ttf");
            }
            else if (num== 3){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text6.ttf");
            }
            else if (num== 4){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text7.ttf");
            }
            else if (num== 5){
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text9.ttf");
            }
            else {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/text1.ttf");
            }

            quoteHolder.textView.setTypeface(typeface);
            // Only positions classified as type 0 reach this branch, so this element is a
            // QuoteItem.
            final QuoteItem item = (QuoteItem) items.get(position);
            quoteHolder.textView.setText(item.text);
            quoteHolder.categoryView.setText(item.subCategory);
            quoteHolder.textView.setTypeface(typeface);
            quoteHolder.likesView.setText(formatCount(item.likes, 0));
            quoteHolder.viewsView.setText(formatCount(item.views, 0));
            quoteHolder.mainCategoryView.setText(item.mainCategory);
            // The listener captures item rather than position, so a click opens the right quote
            // even after the list shifts.
            quoteHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("idddd", ""+item.id);
                    Intent intent = new Intent(context, Textfinal.class);
                    // The detail screen gets the whole allItems list plus this quote's place in
                    // it, which leaves out the ad rows before it.
                    intent.putExtra("all", allItems);
                    intent.putExtra("position", allItems.indexOf(item));
                    intent.putExtra("txtname", item.text);
                    intent.putExtra("category", item.subCategory);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Appends a batch. The current nativeAd goes into items only, as an ad slot; it is null before
     * any Audience Network ad exists, and getItemViewType still treats that as an ad. Then each
     * new element goes into both lists, so a batch of 10 grows items by 11 and allItems by 10.
     * notifyDataSetChanged rebinds the visible rows, and that starts new ad loads for their ad
     * slots.
     */
    public void addItems(ArrayList<Object> newItems) {
        items.add(nativeAd);
        for (int i = 0; i < newItems.size(); i++) {
            items.add(newItems.get(i));
            allItems.add(newItems.get(i));
        }
        notifyDataSetChanged();
    }

    public class MixedQuoteViewHolder extends RecyclerView.ViewHolder {

        public TextView textView, categoryView, mainCategoryView, likesView, viewsView;

        public MixedQuoteViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.contenttext);
            categoryView = itemView.findViewById(R.id.contentcat);
            mainCategoryView = itemView.findViewById(R.id.maincattext);
            likesView = itemView.findViewById(R.id.likenum);
            viewsView = itemView.findViewById(R.id.viewnum);
        }
    }

    /**
     * Shortens a count. i is the suffix index to start from, and callers pass 0. Below 1000 the
     * whole number is shown. Otherwise the count is cut to tenths of a thousand: 1500 gives 1.5
     * and "1.5k"; 12345 gives 12.3, which is above 9.99, so it is truncated to "12k". When first
     * reaches 1000 the method recurses with the next suffix, so 1,500,000 becomes
     * formatCount(1500, 1) and then "1.5m".
     */
    public String formatCount(double count, int i) {
        if (count < 1000) return "" + (int) count;

        // Integer division drops everything below the hundreds, so digits are truncated and never
        // rounded: 1999 gives "1.9k".
        long l = (((long) count) / (long) 100);
        double second = (double) l;

        double first = (second / (double) 10);
        // True when first has no tenths digit, as with 2.0 from 2000; such values print as a whole
        // number, "2k".
        boolean roundDown = ((first * 10) % 10 == 0);
        return (first < (double) 1000 ? ((first > (double) 99.9 || roundDown || (!roundDown
                && first > (double) 9.99) ?
                (int) (first * 10) / 10 : first + "")) + "" + suffixes[i]
                : formatCount(first, i + 1));
    }

    /**
     * The single Audience Network ad shared by all ad rows. Each ad-row bind replaces it, and
     * addItems inserts its current value as the next ad slot.
     */
    public NativeAd nativeAd;

    /**
     * Builds an Audience Network row when it is created. The inner item_facebook_native_ad layout
     * is inflated into native_ad_container once, and the asset views are looked up from that inner
     * layout.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdLayout adContainer;
        public MediaView mediaView;
        public LinearLayout adChoicesContainer;
        public AdIconView adIcon;
        public Button callToActionView;
        public TextView titleView;
        public TextView socialContextView;
        public TextView bodyView;
        public TextView sponsoredLabelView;

        public NativeAdViewHolder(View itemView) {
            super(itemView);

            adContainer = itemView.findViewById(R.id.native_ad_container);
            LayoutInflater adInflater = LayoutInflater.from(context);
            LinearLayout adView = (LinearLayout) adInflater.inflate(R.layout.item_facebook_native_ad, adContainer, false);
            adContainer.addView(adView);

            // Add the AdChoices icon
            adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

            adIcon = adView.findViewById(R.id.native_ad_icon);
            titleView = adView.findViewById(R.id.native_ad_title);
            mediaView = adView.findViewById(R.id.native_ad_media);
            socialContextView = adView.findViewById(R.id.native_ad_social_context);
            bodyView = adView.findViewById(R.id.native_ad_body);
            sponsoredLabelView = adView.findViewById(R.id.native_ad_sponsored_label);
            callToActionView = adView.findViewById(R.id.native_ad_call_to_action);
        }
    }
}
