/*
 * Shows the same kind of app rows as DeviceAdapter but launches the tapped app itself. A tap on
 * the inner layout sets the static page markers in ToolsFragment and MainActivity and updates
 * MyApplication.needToShow. It then asks the package manager for the app's launch intent and
 * either starts it or shows "App Not Found". Separately, each row's whole item view reports its
 * bound position to the listener passed to the constructor.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.MyApplication;
import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.ToolsFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.CheckModel;

import java.util.ArrayList;

public class DeviceAdapter1 extends RecyclerView.Adapter<DeviceAdapter1.viewHolder> {

    ArrayList<CheckModel> arrayList;
    Context context;
    public OnItemClickListener onItemClickListener;

    public DeviceAdapter1(Context context, ArrayList<CheckModel> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_single_item, parent, false);
        return new viewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        final CheckModel model = arrayList.get(position);
        // Reset on every bind, so a value set by a tap does not survive the rebinding of any row.
        MyApplication.needToShow =false;
        holder.linear.setOnClickListener(view -> {
            // Both markers are set to 3 before the app is launched.
            ToolsFragment.Pos = 3;
            MainActivity.getPos = 3;
            // False when the ad setting is "1" in any letter case, true for any other value.
            if (AdsVariable.isappopen_show_wallpapervidcolle.equalsIgnoreCase("1")){
                MyApplication.needToShow = false;
            }else{
                MyApplication.needToShow = true;
            }
            openApp(model.getPackageName());
        });
        holder.title.setText(model.getAppName());
        holder.desc.setText(model.getDate());
        holder.vcode.setText(model.getSize());
        // This listener sits on the whole item view, while taps inside the inner layout go to that
        // layout's own listener, because a child view with a click listener consumes the touch.
        holder.bind(position,onItemClickListener);
        holder.image.setImageDrawable(model.getIcon());
    }

    public void openApp(String packageName) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher entry, which leads to the toast instead of a start attempt.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "App Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView title,desc,vcode;
        ImageView image;
        LinearLayout linear;
        public viewHolder(@NonNull View itemView) {
            super(itemView);


            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            vcode = itemView.findViewById(R.id.vcode);
           image = itemView.findViewById(R.id.image);
            linear = itemView.findViewById(R.id.linear);

        }
        public void bind(int position,OnItemClickListener onItemClickListener){
            // The position is captured at bind time, so if rows move without a rebind the reported
            // position can be out of date.
            itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position,view));
        }
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
