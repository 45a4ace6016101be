/*
 * Binds each sponsor app from the settings list to a row with an icon and a name; Glide fetches
 * the icon from the server's images folder. A tap first reports the hit with the shared app id and
 * the tapped app's id. It then launches the app's package if CustomAdUtility finds it installed,
 * and otherwise views its link. The list reference is held as given, so later changes to it need a
 * notify call.
 */
package com.eltefen.englishtotamiltranslator.customutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltefen.englishtotamiltranslator.Id;
import com.eltefen.englishtotamiltranslator.Layout;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.AdSettingsResponce;
import com.eltefen.englishtotamiltranslator.customutil.adsclass.CustomAdUtility;

import java.util.List;

/**
 * The sponsor apps of the offer banner. A tap reports the hit, then opens the app when it is
 * installed and its link otherwise.
 */
public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.Holder> {
    /**
     * Static, so one value serves every adapter; it is null until setAppId is called, and a tap
     * sends whatever it holds at that moment.
     */
    private static String appId;
    private final List<AdSettingsResponce.CustomAdsAppListItem> items;
    private final Context context;

    public SponsorAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(Layout.custom_item_sponser_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final AdSettingsResponce.CustomAdsAppListItem item = items.get(position);
        // The icon name from the server is appended to IMAGE_BASE_URL, so icon.png becomes
        // BASE_URL + images/icon.png.
        Glide.with(context).load(ApiClient.IMAGE_BASE_URL + item.getAppIcon()).into(holder.icon);
        holder.title.setText(item.getAppName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hit is reported before opening, so it is already sent if the launch that
                // follows throws.
                CustomAdUtility.setHitCount(appId, item.getAppId());
                if (CustomAdUtility.appInstalledOrNot(context, item.getAppPackage())) {
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage(item.getAppPackage()));
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the icon and title views once per row view, so they are reused on each rebind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(Id.sponser_image);
            title = view.findViewById(Id.sponser_title);
        }
    }
}
