/*
 * Shows shortcut tiles built from DeviceModel, each one an image resource and a title. Taps go
 * with the row position to the OnItemClickListener given at construction. If that callback throws
 * an ActivityNotFoundException, for example when a settings screen intent has no handler, the
 * exception is caught and shown as a long toast.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.HelperResizer;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.DeviceModel;

import java.util.ArrayList;

public class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.viewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the adapter works on the
     * caller's list itself.
     */
    ArrayList<DeviceModel> arrayList = new ArrayList<>();

    Context context;
    public OnItemClickListener onItemClickListener;

    public ShortcutAdapter(Context context, ArrayList<DeviceModel> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_single, parent, false);
        return new viewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        final DeviceModel model = arrayList.get(position);

        // The click listener is set before the image and title, and each rebind replaces it with
        // one holding the new position.
        holder.bind(position,onItemClickListener);
        holder.image.setImageResource(model.getImage());
        holder.title.setText(model.getTitle());

    }



    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            // This runs in each holder's constructor, so the resize work repeats for every holder
            // created but not for each bind.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(image,468,291,true);

        }

        public void bind(int position,OnItemClickListener onItemClickListener){
            // The position is fixed at bind time. If items move without a rebind, the reported
            // position can differ from the item's current one.
            // A settings screen that the device lacks is reported instead of crashing the app.
            itemView.setOnClickListener(view -> {
                try {
                    // Only ActivityNotFoundException is caught here; any other exception from the
                    // listener still propagates.
                    onItemClickListener.onItemClick(position, view);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "This setting is not available in your device", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Follows the size of the caller's list, so the caller must notify the adapter after
        // changing it.
        return arrayList.size();
    }
}
