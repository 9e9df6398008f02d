package app.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.AppFileModel;
import com.cyvirex.beisu.widgets.recycleview.FixRecyclerView;
import com.cyvirex.beisu.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.List;

import app.StringDecoder;

public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<AppFileModel> firstAppList;
    public final List<AppFileModel> secondAppList;

    public SectionAdapter(Context context, Pair<List<AppFileModel>, List<AppFileModel>> pair) {
        super();

        this.context = context;
        this.firstAppList = pair.first;
        this.secondAppList = pair.second;
    }

    public int getItemViewType(int position) {
        return position;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0 && holder instanceof SectionAdapter.SectionViewHolder) {
            List appList = this.secondAppList;
            if (appList != null && appList.size() > 0) {
                ((SectionAdapter.SectionViewHolder)holder).getHeaderView().setText(StringDecoder.decode(""));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
                ((SectionViewHolder)holder).getListView().setLayoutManager(linearLayoutManager);
                if (((SectionViewHolder)holder).getListView().getItemDecorationCount() == 0) {
                    ((SectionViewHolder)holder).getListView().addItemDecoration(
                            new LinearHeaderFooterItemDecotation(context, RecyclerView.VERTICAL, new int[]{1, 1})
                    );
                }

                WhitelistAppAdapter appFileAdapter = new WhitelistAppAdapter(this.context);
                appFileAdapter.setItems(this.secondAppList);
                ((SectionAdapter.SectionViewHolder)holder).getListView().setAdapter(appFileAdapter);
                ((SectionAdapter.SectionViewHolder)holder).getListView().setFocusableInTouchMode(false);
            }
        }

        if (position == 1) {
            List appList = this.firstAppList;
            if (appList != null && appList.size() > 0) {
                ((SectionAdapter.SectionViewHolder)holder).getHeaderView().setText(StringDecoder.decode(""));

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
                ((SectionViewHolder)holder).getListView().setLayoutManager(linearLayoutManager);
                if (((SectionViewHolder)holder).getListView().getItemDecorationCount() == 0) {
                    ((SectionViewHolder)holder).getListView().addItemDecoration(
                            new LinearHeaderFooterItemDecotation(context, RecyclerView.VERTICAL, new int[]{1, 1})
                    );
                }

                WhitelistAppAdapter appFileAdapter = new WhitelistAppAdapter(this.context);
                appFileAdapter.setItems(this.firstAppList);
                ((SectionAdapter.SectionViewHolder)holder).getListView().setAdapter(appFileAdapter);
                ((SectionAdapter.SectionViewHolder)holder).getListView().setFocusableInTouchMode(false);
            }
        }

    }

    public int getItemCount() {
        return 2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        return new SectionAdapter.SectionViewHolder(itemView);
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public FixRecyclerView listView;

        public TextView headerView;

        public final FixRecyclerView getListView() {
            return this.listView;
        }

        public final TextView getHeaderView() {
            return this.headerView;
        }

        public SectionViewHolder(View itemView) {
            super(itemView);

            View headerTextView = itemView.findViewById(R.id.headerTextView);
            this.headerView = (TextView)headerTextView;
            View recyclerView = itemView.findViewById(R.id.recyclerView);
            this.listView = (FixRecyclerView)recyclerView;
        }
    }
}
