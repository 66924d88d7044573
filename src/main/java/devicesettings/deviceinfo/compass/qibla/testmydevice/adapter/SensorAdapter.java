/*
 * Lists sensors by name with an icon chosen from each model's integer value, which is compared
 * with the platform Sensor.TYPE_ constants. The comparison is an if-else chain in
 * onBindViewHolder, and every path sets an icon, so a recycled row never keeps the icon of the
 * sensor it showed before. Clicks follow the same rule as GeneralInfoAdapter: only rows whose info
 * is null reach the OntoolsItemClicked listener. That listener is set after construction through
 * onSensorClicked.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.content.Context;
import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces.OntoolsItemClicked;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {
    ArrayList<GeneralInfoModel> infos;
    Context context;

    OntoolsItemClicked ontoolsItemClicked;
    public void onSensorClicked( OntoolsItemClicked ontoolsItemClicked){
        this.ontoolsItemClicked=ontoolsItemClicked;
    }

    public SensorAdapter(ArrayList<GeneralInfoModel> infos, Context context) {
        this.infos = infos;
        this.context = context;
    }

    @NonNull
    @Override
    public SensorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SensorAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sensor_info_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SensorAdapter.ViewHolder holder, int position) {
        // getValue() holds the sensor type number that every test below compares against, and it
        // is read from the list again in each test.
        holder.textName.setText(infos.get(position).getName());
        // The first matching branch wins, so a type added to a later branch as well keeps the
        // earlier icon. The uncalibrated accelerometer shares the accelerometer icon.
        if(infos.get(position).getValue() == Sensor.TYPE_ACCELEROMETER || infos.get(position).getValue() == Sensor.TYPE_ACCELEROMETER_UNCALIBRATED || infos.get(position).getValue() == Sensor.TYPE_LINEAR_ACCELERATION)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_speedometer_172557);
        }
        else if(infos.get(position).getValue() == Sensor.TYPE_LIGHT)
        {
            // Only the light sensor uses this icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_vector_icons_81_1041639);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_STEP_COUNTER || infos.get(position).getValue() == Sensor.TYPE_STEP_DETECTOR)
        {
            // The step counter and the step detector share one icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_running_172541);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_ROTATION_VECTOR || infos.get(position).getValue() == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR || infos.get(position).getValue() == Sensor.TYPE_GAME_ROTATION_VECTOR)
        {
            // All three rotation vector kinds, including the game and geomagnetic variants, share
            // this icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_screen_rotation_326583);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_GRAVITY)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_earth1_216620);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_MAGNETIC_FIELD)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_inclined_magnet);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED)
        {
            // Unlike the accelerometer, the uncalibrated magnetic field sensor gets an icon
            // separate from the calibrated one.
            holder.ivSensorIc.setImageResource(R.drawable.ic_magnet_with_bolt);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_PROXIMITY)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_ibeacon_proximity_1613770);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_ORIENTATION)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_camping_nature_10_808486);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_GYROSCOPE|| infos.get(position).getValue() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED)
        {
            // The plain and the uncalibrated gyroscope both land here. For example, a value of
            // TYPE_GYROSCOPE_UNCALIBRATED fails each earlier test and picks this icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_worldwide_communications);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_PRESSURE)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_if_pressure);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_RELATIVE_HUMIDITY)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_humidity);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_AMBIENT_TEMPERATURE)
        {
            holder.ivSensorIc.setImageResource(R.drawable.ic_temperature);
        }
        else if (infos.get(position).getValue() == Sensor.TYPE_HEART_BEAT || infos.get(position).getValue() == Sensor.TYPE_HEART_RATE)
        {
            // Heart beat and heart rate sensors share this icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_cardiogram);
        }
        else
        {
            // Any type not matched above falls back to this generic icon.
            holder.ivSensorIc.setImageResource(R.drawable.ic_speedometer);
        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textName;
        ImageView arrowopen, ivSensorIc;


        ConstraintLayout constraintLayout;
        public ViewHolder( View view) {
            super(view);
            textName = view.findViewById(R.id.textTitle);
            arrowopen = view.findViewById(R.id.arrownext);
            ivSensorIc = view.findViewById(R.id.ivSensorIc);
            constraintLayout = view.findViewById(R.id.constraintMain);
            // Set once per holder. The click reads the current adapter position, not the one from
            // binding.
            constraintLayout.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {
            // Rows whose info is set are ignored, and nothing happens until onSensorClicked has
            // supplied a listener.
            if (ontoolsItemClicked != null && infos.get(getAdapterPosition()).getInfo()==null) {
                ontoolsItemClicked.onToolsitemClicked(getAdapterPosition());
            }
        }
    }
}
