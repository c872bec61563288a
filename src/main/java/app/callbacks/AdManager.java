package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;

import gujarati.status.gujaratistatus.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows banner and interstitial ads from two networks; which network is used comes from strings
 * that fetchAppSettings stores in the "mysession" preferences.
 */
public class AdManager {
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public c.d.b.a.a.k admobInterstitial;
    public com.facebook.ads.AdView fbBanner;
    public AdView admobBanner;
    public Context context;

    public void showBannerAd(LinearLayout bannerLayout, String admobAppId, String admobBanner1, String admobTestDevice, String facebookBanner1, String facebookTestDevice) {
        // A missing "Badtype" defaults to "facebook" here, so the facebook branch runs until
        // settings arrive; the "admob" default below never applies, and any other stored value
        // shows no banner.
        if (prefs.getString("Badtype", "facebook").equals("facebook")) {

            com.facebook.ads.AudienceNetworkAds.initialize(context);
            AdSettings.addTestDevice(facebookTestDevice);

            fbBanner = new com.facebook.ads.AdView(context, facebookBanner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);


            // Add the ad view to your activity layout
            bannerLayout.addView(fbBanner);

            // Request an ad
            fbBanner.loadAd();
        } else if (prefs.getString("Badtype", "admob").equals("admob")) {
            b.s.u.M(context, admobAppId);
            admobBanner = new AdView(context);
            admobBanner.setAdSize(c.d.b.a.a.f.l);
            admobBanner.setAdUnitId(admobBanner1);
            c.d.b.a.a.e_2.a_2 asBuilder = new c.d.b.a.a.e_2.a_2();
            // Test devices
            asBuilder.a.d.add(admobTestDevice);
            asBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            final c.d.b.a.a.e_2 adRequest = asBuilder.b();
            admobBanner.b(adRequest);
            // The admob banner fills bannerLayout in both directions.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            bannerLayout.addView(admobBanner, layoutParams);
        }
    }

    public void destroyBannerAds() {
        if (fbBanner != null) {
            fbBanner.destroy();
        }
        if (admobBanner != null) {
            admobBanner.a();
        }
    }

    /**
     * The facebook ad is destroyed but keeps its reference, while the admob reference is cleared;
     * the layout is hidden if either existed.
     */
    public void destroyInterstitialAd(LinearLayout layout) {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
            layout.setVisibility(View.GONE);
        }
        if (admobInterstitial != null) {
            admobInterstitial = null;
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * The response must be a JSON array of at least 19 objects, each at a fixed index with one
     * key; index 0 holds "adcounter", stored as "ac".
     */
    public void fetchAppSettings() {
        RequestQueue queue = Volley.newRequestQueue(context);

        String url = context.getResources().getString(R.string.MAIN_URL) + "startdetail.php";
        Request<String> request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String o) {
                String response = (String) o;
                try {
                    JSONObject jsonObject;

                    JSONArray jsonArray = new JSONArray(response);

                    jsonObject = jsonArray.getJSONObject(0);
                    // Each value is applied as soon as it is read, so when a later index is
                    // missing or mistyped the values before it keep their new contents and the
                    // rest keep old ones.
                    prefsEditor.putInt("ac", jsonObject.getInt("adcounter"));
                    prefsEditor.apply();

                    jsonObject = jsonArray.getJSONObject(1);
                    prefsEditor.putInt("fc", jsonObject.getInt("fbcounter"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(2);
                    prefsEditor.putInt("fcc", jsonObject.getInt("fbcatcounter"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(3);
                    prefsEditor.putString("policy", jsonObject.getString("policylink"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(4);
                    prefsEditor.putString("nv", jsonObject.getString("newversion"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(5);
                    // Iadtype and Badtype pick the network in countAndShowInterstitial and
                    // showBannerAd.
                    prefsEditor.putString("Iadtype", jsonObject.getString("interstial"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(6);
                    prefsEditor.putString("Badtype", jsonObject.getString("banner"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(7);
                    prefsEditor.putString("Nadtype", jsonObject.getString("native"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(8);
                    prefsEditor.putInt("apdownload", jsonObject.getInt("adperdownload"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(9);
                    prefsEditor.putString("abanner1", jsonObject.getString("admobbanner1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(10);
                    prefsEditor.putString("abanner2", jsonObject.getString("admobbanner2"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(11);
                    prefsEditor.putString("abanner3", jsonObject.getString("admobbanner3"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(12);
                    prefsEditor.putString("ainterstial1", jsonObject.getString("admobinterstial1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(13);
                    prefsEditor.putString("anative1", jsonObject.getString("admobnative1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(14);
                    prefsEditor.putString("fbanner1", jsonObject.getString("facebookbanner1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(15);
                    prefsEditor.putString("finterstial1", jsonObject.getString("facebookinterstial1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(16);
                    prefsEditor.putString("fnative1", jsonObject.getString("facebooknative1"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(17);
                    prefsEditor.putString("tele", jsonObject.getString("tele"));
                    prefsEditor.apply();
                    jsonObject = jsonArray.getJSONObject(18);
                    prefsEditor.putString("teletrigger", jsonObject.getString("teletrigger"));
                    prefsEditor.apply();

                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // The request carries no parameters.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        queue.add(request);
    }


    /**
     * Counts calls under counterKey and shows an interstitial once the count reaches limit.
     */
    public void countAndShowInterstitial(String admobAppId, String admobInterstitial1, String admobTestDevice, String facebookInterstial1, String facebookTestDevice, String counterKey, LinearLayout layout, int limit) {

        // Increment, then test for equality: with limit 3 the ad starts loading on the third call.
        // While counts start at 0, a limit below 1 never matches, nor does a stored count already
        // past limit.
        prefsEditor.putInt(counterKey, prefs.getInt(counterKey, 0) + 1);
        prefsEditor.apply();
        // apply() updates the in-memory preferences at once, so this read sees the incremented
        // value.
        if (prefs.getInt(counterKey, 0) == limit) {
            layout.setVisibility(View.VISIBLE);

            // Both checks default to "facebook", so until "Iadtype" is stored only that network
            // loads an interstitial, as with the banner.
            if (prefs.getString("Iadtype", "facebook").equals("facebook")) {
                com.facebook.ads.AudienceNetworkAds.initialize(context);
                AdSettings.addTestDevice(facebookTestDevice);
                AdSettings.addTestDevice("df93e877-b35d-4134-bace-9baad02d3dca");

                fbInterstitial = new com.facebook.ads.InterstitialAd(context, facebookInterstial1);

                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdCallback(this, layout));

            }

            if (prefs.getString("Iadtype", "facebook").equals("admob")) {
                b.s.u.M(context, admobAppId);
                admobInterstitial = new c.d.b.a.a.k(context);
                admobInterstitial = new c.d.b.a.a.k(context);
                admobInterstitial.c(admobInterstitial1);
                c.d.b.a.a.e_2.a_2 asBuilder = new c.d.b.a.a.e_2.a_2();
                // Test devices
                asBuilder.a.d.add(admobTestDevice);
                asBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

                admobInterstitial.a(asBuilder.b());

                // AdmobInterstitialCallback also resets counterKey when its g() runs.
                admobInterstitial.b(new AdmobInterstitialCallback(this, layout, counterKey));

            }
            // The counter resets as soon as loading starts, so a failed load still needs another
            // full count of limit calls before the next try.
            prefsEditor.putInt(counterKey, 0);
            prefsEditor.apply();
        }

    }

    public AdManager(Context context) {
        this.context = context;
        // Every counter and ad setting lives in this one preferences file, written through a
        // single shared editor.
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }
}
