/*
 * Stand-in for the BRV-like binding adapter the app imports as adapter.AdapterSetup (BRV is not
 * served by any registry this build reaches). A small working RecyclerView.Adapter with only the
 * members the app calls: model class -> item layout (getTypeMap for classes, addType for
 * interfaces), one onBind callback, and setData for the models. Written in Java because the app's
 * Java callers use it directly.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AdapterSetup extends RecyclerView.Adapter<AdapterSetup.BindingHolder> {
    /** Layout chooser per model: (model, position) -> layout id. */
    private final Map<Class<?>, Function2<Object, Integer, Integer>> typeMap = new LinkedHashMap<>();
    private final Map<Class<?>, Function2<Object, Integer, Integer>> interfaceMap = new LinkedHashMap<>();
    private Function1<? super BindingHolder, Unit> onBind;
    private final List<Object> models = new ArrayList<>();

    /** Layout choosers for model classes, looked up by the model's exact class. */
    public Map<Class<?>, Function2<Object, Integer, Integer>> getTypeMap() {
        return typeMap;
    }

    /** Layout chooser for models implementing an interface (or extending a class). */
    public void addType(Class<?> type, Function2<Object, Integer, Integer> layout) {
        interfaceMap.put(type, layout);
    }

    /** Called for each item as it is bound, with the holder as receiver. */
    public void onBind(Function1<? super BindingHolder, Unit> block) {
        this.onBind = block;
    }

    /** Replaces the models (null clears them) and redraws the list. */
    public void setData(List<?> data) {
        models.clear();
        if (data != null) models.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /** The view type is the item's layout id. */
    @Override
    public int getItemViewType(int position) {
        Object model = models.get(position);
        Function2<Object, Integer, Integer> chooser = model != null ? typeMap.get(model.getClass()) : null;
        if (chooser == null && model != null) {
            for (Map.Entry<Class<?>, Function2<Object, Integer, Integer>> e : interfaceMap.entrySet()) {
                if (e.getKey().isInstance(model)) {
                    chooser = e.getValue();
                    break;
                }
            }
        }
        if (chooser == null) {
            throw new IllegalStateException("No item layout added for model "
                    + (model == null ? "null" : model.getClass().getName()) + " at " + position);
        }
        return chooser.invoke(model, position);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.item = models.get(position);
        if (onBind != null) onBind.invoke(holder);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private Object item;

        public BindingHolder(View itemView) {
            super(itemView);
        }

        /** The model bound to this row. */
        public Object getItem() {
            return item;
        }

        public View findView(int id) {
            return itemView.findViewById(id);
        }
    }
}
