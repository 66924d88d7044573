/*
 * Shows a fixed set of device tests as a RecyclerView list, where each row has an icon, a name and
 * a pass-or-fail mark. Icons and names come from the supplied GeneralInfoModel list. The mark is
 * read for each row position from a SharedPrefHelper flag keyed by test name. Binding sets the
 * mark through MyViewHolder.testStatus first, then the icon and name. A tap on a row goes to the
 * OntoolsItemClicked listener as a one-based index. The adapter keeps the caller's list reference,
 * so the row count and contents follow that list.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.HelperResizer;
import devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces.OntoolsItemClicked;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder> {

    /**
     * Position n in this list is paired with the nth preference key in testStatus, so the list
     * order must match: display, touch, bluetooth, vibration, wifi, light, then flash.
     */
    List<GeneralInfoModel> testsModelList;
    Context context;
    SharedPrefHelper prefHelper;
    OntoolsItemClicked onItemClick;

    public TestAdapter(List<GeneralInfoModel> testsModelList, Context context, OntoolsItemClicked instance) {

        this.testsModelList = testsModelList;
        this.context = context;
        this.onItemClick = instance;
        // Built once here from the constructor's context and reused for every row bind.
        prefHelper = new SharedPrefHelper(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToParent false gives the row its layout params,
        // while RecyclerView adds the view to the list itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestAdapter.MyViewHolder holder, int position) {
        holder.testStatus(position);
        // getValue is passed straight to setImageResource, so each model's value must be a
        // drawable resource ID.
        holder.testImage.setImageResource(testsModelList.get(position).getValue());
        holder.testName.setText(testsModelList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the caller's list at the time of the call, so the list must change
        // only together with a notify call.
        return testsModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView testImage;
        ImageView testStatus;
        TextView testName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            testImage = itemView.findViewById(R.id.testImageView);
            testStatus = itemView.findViewById(R.id.testStatus);
            testName = itemView.findViewById(R.id.tvTestName);
            // Sizing runs once when a holder is created, not on every bind, so a recycled row
            // keeps the 90 by 90 icon size it got here.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(testImage, 90, 90, true);
            // The whole row view is the click target, not just the icon or name.
            itemView.setOnClickListener(this);
        }

        /**
         * Maps a row position to a stored test key. Each case reads its flag and shows the done
         * icon when the flag is true. Boolean.parseBoolean(null) is false, so a false flag always
         * ends on the cancel icon.
         */
        public void testStatus(int position){
            switch (position) {
                case 0: {
                    boolean test = prefHelper.getDoneTest("display");
                    if (test != Boolean.parseBoolean(null) && test) {
                        // Only the display row also marks its model as checked. It uses the
                        // holder's current adapter position rather than the position argument.
                        testsModelList.get(getAdapterPosition()).setCheck(true);
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }
                case 1: {
                    boolean test = prefHelper.getDoneTest("touch");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }


                case 2: {
                    boolean test = prefHelper.getDoneTest("bluetooth");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }

                case 3: {

                    boolean test = prefHelper.getDoneTest("vibration");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }

                case 4: {

                    boolean test = prefHelper.getDoneTest("wifi");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }

                case 5: {

                    boolean test = prefHelper.getDoneTest("light");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }

                case 6: {

                    boolean test = prefHelper.getDoneTest("flash");
                    if (test != Boolean.parseBoolean(null) && test) {
                        testStatus.setImageResource(R.drawable.baseline_done_24);
                    } else if (test != Boolean.parseBoolean(null) && !test) {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }
                    else
                    {
                        testStatus.setImageResource(R.drawable.baseline_cancel_24);
                    }

                    break;
                }

            }
        }

        @Override
        public void onClick(View view) {
           // Adds one to the adapter position, so the first row reports 1 and the seventh reports
           // 7. A holder with no adapter position (-1) reports 0.
           onItemClick.onToolsitemClicked(getAdapterPosition()+1);

        }
    }
}
