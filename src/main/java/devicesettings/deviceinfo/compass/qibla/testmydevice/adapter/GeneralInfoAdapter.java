/*
 * Lists name and info pairs from GeneralInfoModel, where a row with null info is a link to more
 * detail rather than a value. Each view holder gets its click listener once. For link rows only, a
 * click is forwarded with the current adapter position to the OntoolsItemClicked listener set
 * through onSensorClicked. Until that setter is called, a click does nothing beyond setting
 * MainActivity.getPos.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MainActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces.OntoolsItemClicked;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;

public class GeneralInfoAdapter extends RecyclerView.Adapter<GeneralInfoAdapter.ViewHolder> {
    ArrayList<GeneralInfoModel> infos;
    Context context;

    OntoolsItemClicked ontoolsItemClicked;
    /**
     * Optional and set after construction. While it is null, clicks do not reach any callback.
     */
    public void onSensorClicked( OntoolsItemClicked ontoolsItemClicked){
        this.ontoolsItemClicked=ontoolsItemClicked;
    }
    public GeneralInfoAdapter(ArrayList<GeneralInfoModel> infos, Context context) {
        this.infos = infos;
        this.context = context;
    }
    @NonNull
    @Override
    public GeneralInfoAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the one passed to the constructor.
        return new GeneralInfoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.info_item_general,parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull GeneralInfoAdapter.ViewHolder holder, int position) {
        holder.textName.setText(infos.get(position).getName());
        // A null info is what marks a row as clickable. The arrow is shown only for those rows.
        // A recycled view is reset from the other kind of row.
        if (infos.get(position).getInfo() !=null){
            holder.textInfo.setText(infos.get(position).getInfo());
            holder.arrowopen.setVisibility(View.GONE);
        }else{
            holder.textInfo.setText("");
            holder.arrowopen.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        return infos.size();
    }
    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textName,textInfo;
        ImageView arrowopen;
        RelativeLayout constraintLayout;
        public ViewHolder( View view) {
            super(view);
            textName = view.findViewById(R.id.textTitle);
            textInfo = view.findViewById(R.id.textInfo);
            arrowopen = view.findViewById(R.id.arrownext);
            constraintLayout = view.findViewById(R.id.constraintMain);
            // Attached once in the constructor. The row is looked up at click time through
            // getAdapterPosition, so a recycled holder acts on the item it currently shows.
            constraintLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Set to 6 on every click, including rows that show a value and are otherwise ignored.
            MainActivity.getPos = 6;
            // Repeats the null-info test from binding, so rows showing a value do not fire the
            // callback even though they carry the click listener.
            if (ontoolsItemClicked != null && infos.get(getAdapterPosition()).getInfo()==null) {
                ontoolsItemClicked.onToolsitemClicked(getAdapterPosition());
            }
        }

    }
}
