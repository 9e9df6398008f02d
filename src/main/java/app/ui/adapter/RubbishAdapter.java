/*
 * Binds a list of rubbish groups to RecyclerView rows. Each row has a title, a formatted size, a
 * tri-state check icon, and a collapsible nested file list driven by a RubbishFileAdapter.
 * setItems stores the list and copies its entries into cachedItems, and onBindViewHolder then
 * fills each row and wires the header toggle and the file-list listeners. Checking one file or
 * tapping the select-all row recomputes the group's state with getType and updates the icon. It
 * then writes the new file list and state into the cached entry at that row's position and posts
 * an event on the EventBus.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.event.TypedPair;
import app.cache.SizeFormatter;
import app.StringDecoder;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.RubbishFileModel;
import com.cyvirex.beisu.model.RubbishUiModel;
import com.cyvirex.beisu.widgets.recycleview.FixRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.LRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RubbishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Holds the same model objects as items, copied by reference in setItems, so the list and state
    * the file-list listeners write here are also seen through items.
    */
   public ArrayList<RubbishUiModel> cachedItems = new ArrayList<>();
   public ArrayList<RubbishUiModel> items;
   public Context context;

   /**
    * The recycleView argument is not used; only the context is kept, for the nested layout
    * managers and adapters.
    */
   public RubbishAdapter(Context context, LRecyclerView recycleView) {
       this.context = context;
   }

   /**
    * 获取当前缓存
    */
   public ArrayList<RubbishUiModel> getCachedItems() {
      return cachedItems;
   }


   /**
    * Views of one group row, looked up once per holder from item_rubbish.
    */
   public class RubbishHolder extends RecyclerView.ViewHolder {
      public LinearLayout header;
      public TextView title;
      public ImageView arrow;
      public TextView size;
      public ImageView icon;
      public RelativeLayout selectAllRow;
      public FixRecyclerView fileList;
      public RubbishHolder(View itemView) {
         super(itemView);
         header = itemView.findViewById(R.id.arrow_row);
         title = itemView.findViewById(R.id.txt_name);
         arrow = itemView.findViewById(R.id.arrow);
         size = itemView.findViewById(R.id.txt_info);
         icon = itemView.findViewById(R.id.checkbox);
         selectAllRow = itemView.findViewById(R.id.select_all_row);
         fileList = itemView.findViewById(R.id.file_list);
      }
   }

   @Override
   public int getItemViewType(int position) {
      // Returning the position makes every row its own view type, so a holder is only reused for
      // the same position and never carries another group's listeners or nested adapter.
      return position;
   }

   @Override
   public int getItemCount() {
      return items == null ? 0 : items.size();
   }

   public void setItems(ArrayList<RubbishUiModel> items) {
      this.items = items;
      notifyDataSetChanged();
      // items must be non-null, since ArrayList.addAll throws on null after the field has already
      // been replaced and the change notified.
      cachedItems.clear();
      cachedItems.addAll(items);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof RubbishHolder) {
         RubbishUiModel item = items.get(position);
         RubbishHolder rubbishHolder = (RubbishHolder) holder;
         rubbishHolder.title.setText(item.getText());
         rubbishHolder.size.setText(SizeFormatter.formatSize(item.getMb()).replace(StringDecoder.decode("HQ=="), " "));

         // Expansion follows the model's status on every bind; the header toggle changes only the
         // views, so a rebind restores the model's state.
         rubbishHolder.fileList.setVisibility(item.isStatus() ? View.VISIBLE : View.GONE);
         rubbishHolder.arrow.setImageResource(item.isStatus() ? R.drawable.icon_arrow_close : R.drawable.icon_arrow_open);

         // The stored type, as kept up to date by the listeners in bindFileList, picks the check
         // icon.
         setIconResource(item.getType(), rubbishHolder);

         bindToggle(rubbishHolder);
         bindFileList(item, rubbishHolder, position);
      }
   }

   /**
    * get status
    * type == 1 ,all selected, type == 3 ,no selected, type == 2 part selected
    */
   private int getType(ArrayList<RubbishFileModel> modes) {
      // An empty list counts as all selected. Example: three files with two selected are neither
      // all nor none, so the result is 2.
      if (allSelected(modes)) return 1;
      else if (noneSelected(modes)) return 3;
      else return 2;
   }

   public final void setIconResource(int type, RubbishHolder holder) {
      // Any type other than 1, 2 or 3, such as the -1 from mapStatusType, leaves the current icon
      // unchanged.
      switch (type) {
         case 1:
            holder.icon.setImageResource(R.drawable.ic_check_box_white_24dp);
            break;
         case 2:
            holder.icon.setImageResource(R.drawable.ic_indeterminate_check_box_white_24dp);
            break;
         case 3:
            holder.icon.setImageResource(R.drawable.ic_check_box_outline_blank_white_24dp);
            break;
      }
   }

   /**
    * map status
    * type == 1 ,all selected, type == 3 ,no selected, type == 2 part selected
    * @return int type
    */
   public final int mapStatusType(int type) {
      // Gives the state the select-all row moves to: a full or partial selection becomes none, and
      // no selection becomes all.
      switch (type) {
         case 1: //all selected
            return 3;
         case 2: // part selected
            return 3;
         case 3: // no selected
            return 1;

         default:
            return -1;
      }
   }

   /**
    * cycle foreach modes,check if they are all selected
    */
   public final boolean allSelected(ArrayList<RubbishFileModel> modes) {
      for (int index = 0; index < modes.size(); index++) {
         if (!modes.get(index).isStatus()) return false;
      }
      return true;
   }

   /**
    * check that none are selected
    */
   public final boolean noneSelected(ArrayList<RubbishFileModel> modes) {
      for (int index = 0; index < modes.size(); index++) {
         if (modes.get(index).isStatus()) return false;
      }
      return true;
   }

   /**
    * toggle arrow,open and close
    */
   public final void bindToggle(final RubbishHolder holder) {
      holder.header.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The visibility is read once first so that the list and the arrow flip together to
            // the opposite state.
            int visible = holder.fileList.getVisibility();
            holder.fileList.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
            holder.arrow.setImageResource(visible == View.VISIBLE ? R.drawable.icon_arrow_open : R.drawable.icon_arrow_close);
         }
      });
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_rubbish, parent, false);
      return new RubbishHolder(v);
   }

   /**
    * process file list check logic
    */
   public final void bindFileList(RubbishUiModel item, final RubbishHolder holder, final int position) {
      ArrayList<RubbishFileModel> modes = item.getList();
      // Groups with no files get no nested adapter and no select-all listener.
      if (modes != null && modes.size() > 0) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
         holder.fileList.setLayoutManager(layoutManager);
         final RubbishFileAdapter fileAdapter = new RubbishFileAdapter(context);
         fileAdapter.setListener(new RubbishFileAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int index, boolean status) {
               // The file adapter's own list is edited in place before the state is recomputed, so
               // getType already sees the new check.
               ArrayList<RubbishFileModel> modes = fileAdapter.getItems();
               RubbishFileModel model = modes.get(index);
               model.setStatus(status);
               int type = getType(modes);
               // set icon Resource
               setIconResource(type, holder);
               // A fresh list of the same models is handed to the file adapter and to the cache,
               // rather than the list just edited.
               ArrayList<RubbishFileModel> temp = new ArrayList<>();
               temp.clear();
               for (int i = 0; i < modes.size(); i++) {
                  temp.add(modes.get(i));
               }
               fileAdapter.setItems(temp);
               try{
                  // position is the one captured when the row was bound, so it names this group's
                  // cache entry.
                  cachedItems.get(position).setList(temp);
                  cachedItems.get(position).setType(type);
                  // After each change, an event with id 1017 is posted on the EventBus. Any
                  // failure here is only logged.
                  EventBus.getDefault().post(new TypedPair<>(1017, new Pair<>(1, 1)));
               } catch (Exception e){
                  e.printStackTrace();
               }

            }
         });
         holder.fileList.setAdapter(fileAdapter);
         fileAdapter.setItems(modes);
         holder.selectAllRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ArrayList<RubbishFileModel> modes = fileAdapter.getItems();
               // Example: with 2 of 3 files checked, getType gives 2 and mapStatusType gives 3, so
               // every file is unchecked; a second tap maps 3 to 1 and checks all.
               int current = getType(modes);
               int type = mapStatusType(current);
               setIconResource(type, holder);
               ArrayList<RubbishFileModel> temps = new ArrayList<>();
               temps.clear();
               for (int i = 0; i < modes.size(); i++) {
                  RubbishFileModel model = modes.get(i);
                  model.setStatus(type == 1);
                  temps.add(model);
               }
               fileAdapter.setItems(temps);

               try {
                  // Same cache write-back and event post as for a single check; failures are only
                  // printed.
                  cachedItems.get(position).setList(temps);
                  cachedItems.get(position).setType(type);
                  EventBus.getDefault().post(new TypedPair<>(1017, new Pair<>(1, 1)));
               }catch (Exception e){
                  e.printStackTrace();
               }
            }
         });
      }
   }
}
