/*
 * Shows a list of app records, each row filling title, date, size and icon from a CheckModel. A
 * tap on a row's inner layout sets the shared static page marker in MainActivity and the
 * needToShow flag in MyApplication. It then passes the row's package name to the listener given to
 * the constructor. Launching the package, or any other action on it, is left to that listener.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.MyApplication;
import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.CheckModel;

import java.util.ArrayList;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.viewHolder> {
    ArrayList<CheckModel> arrayList;
    Context context;
    public static boolean isApp = false;
    public OnItemClickListener onItemClickListener;

    public DeviceAdapter(Context context, ArrayList<CheckModel> arrayList,OnItemClickListener onItemClickListener) {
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
        // This runs on every bind, so a needToShow value set by an earlier tap is reset to false
        // whenever any row is bound, for example while scrolling.
        MyApplication.needToShow = false;
        holder.linear.setOnClickListener(view -> {
            // Set before the callback, so code run from the listener already sees 4.
            MainActivity.getPos = 4;
            // needToShow becomes false when the ad setting equals "1" in any letter case, and true
            // for any other value.
            if (AdsVariable.isappopen_show_wallpapervidcolle.equalsIgnoreCase("1")){
                MyApplication.needToShow = false;
            }else{
                MyApplication.needToShow = true;
            }
            openApp(model.getPackageName());
        });
        holder.title.setText(model.getAppName());
        // The desc view shows the date and the vcode view shows the size.
        holder.desc.setText(model.getDate());
        holder.vcode.setText(model.getSize());
        holder.image.setImageDrawable(model.getIcon());
    }
    public void openApp(String packageName) {
        onItemClickListener.onItemClick(packageName);

    }
    public interface OnItemClickListener {
        void onItemClick(String  packageName);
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
    }
    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list by reference, so the caller's changes to it show
        // only after the adapter is notified.
        return arrayList.size();
    }
}
