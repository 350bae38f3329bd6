/*
 * One RecyclerView adapter serves three lists chosen by kind, and the meaning of its loosely typed
 * fields changes with that kind. onCreateViewHolder inflates the row layout for the kind and
 * builds its binding, throwing as soon as a required child view is absent. onBindViewHolder fills
 * the row and attaches an ItemClickListener, adding a DeleteListener for saved aims. The listeners
 * later read state, items and host back from this adapter. For kinds 0 and 1, the caller must
 * assign these fields itself before the list is shown.
 */
package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import aimdb.AimEntity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Model.LangModel;
import custom.aim.helper.crosshair.scope.Model.PakageModel;
import custom.aim.helper.crosshair.scope.R;

import java.util.ArrayList;

import rows.AppRowBinding;
import rows.LanguageRowBinding;
import rows.SavedAimRowBinding;

import sheet.AppItemHolder;
import sheet.BottomSheetFragment;

import store.Crosshairs;

// kind 0 lists languages, kind 1 saved aims, any other kind installed apps.
public final class MixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction; every overridden method switches on it, so one instance never changes
     * list type.
     */
    public final int kind;
    /**
     * Kind 0 needs the selected language code as a String. Kind 1 needs something DeleteListener
     * can cast to Context to open the database. Other kinds need the BottomSheetFragment whose
     * packages list supplies each bound model.
     */
    public Object state;
    /**
     * A raw list whose element type depends on kind: LangModel for kind 0, AimEntity for kind 1.
     * The app list uses it only for the row count.
     */
    public ArrayList items;
    /**
     * For kind 0 this is the TargetHolder wrapping the LanguageActivity, for kind 1 the
     * ActivityCallback, and for the app list the Context.
     */
    public Object host;

    /**
     * Leaves state, items and host null. Kinds other than 0 would throw in getItemCount if items
     * were still unset when the list is shown.
     */
    public MixedAdapter(final int kind) {
        super();
        this.kind = kind;
    }

    /**
     * App-list constructor. Kind 2 falls into every default branch, so rows bind from the sheet's
     * packages while the row count comes from list.
     */
    public MixedAdapter(final BottomSheetFragment sheet, final ArrayList list, final Context context) {
        this(2);
        state = sheet;
        items = list;
        this.host = context;
    }

    @Override
    public final int getItemCount() {
        // Only kind 0 tolerates a null list; the other branches dereference items directly.
        switch (kind) {
            case 0: {
                final ArrayList list = items;
                return (list == null) ? 0 : list.size();
            }
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(final int position) {
        switch (kind) {
            case 0: {
                LangModel langModel = null;
                int viewType;
                // A failed lookup or cast is printed and leaves langModel null, which maps to view
                // type 3.
                try {
                    langModel = (LangModel) items.get(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Models reporting type 1 or 2 keep it, and anything else becomes 0. Only type 0
                // rows are filled in onBindViewHolder; rows of types 1, 2 and 3 keep their freshly
                // inflated content.
                if (langModel == null) {
                    viewType = 3;
                } else if (langModel.getViewtype() == 1) {
                    viewType = 1;
                } else if (langModel.getViewtype() == 2) {
                    viewType = 2;
                } else {
                    viewType = 0;
                }
                return viewType;
            }
            default:
                // Kinds other than 0 use the default type, so all their rows share one view type.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (kind) {
            case 0: {
                // Rows of any other type skip binding, and both break statements leave the switch.
                if (this.getItemViewType(viewHolder.getLayoutPosition()) == 0) {
                    final LangModel langModel = (LangModel) items.get(viewHolder.getLayoutPosition());
                    final LanguageRowBinding binding = ((LanguageHolder) viewHolder).binding;
                    binding.flagImage.setImageResource(langModel.getLangimg());
                    binding.nameText.setText(langModel.getLanguage());
                    int visibility;
                    // state must be a non-null String here. The row whose code equals it shows the
                    // check mark, and all others hide it.
                    if (((String) state).equals(langModel.getLangCode())) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    binding.checkImage.setVisibility(visibility);
                    binding.row.setOnClickListener(new ItemClickListener(this, langModel, 1));
                    break;
                }
                break;
            }
            case 1: {
                final ButtonHolder buttonHolder = (ButtonHolder) viewHolder;
                final SavedAimRowBinding binding = buttonHolder.binding;
                binding.label.setText(("Button " + String.valueOf(viewHolder.getAbsoluteAdapterPosition() + 1)));
                // The aim's crosshair field is an index into Crosshairs.images, the same index
                // space as CrosshairAdapter positions.
                binding.crosshairImage.setImageResource(Crosshairs.images[((AimEntity) items.get(buttonHolder.getAbsoluteAdapterPosition())).crosshair]);
                // SELECTED_AIM holds an adapter position, so the highlight follows position rather
                // than aim id. For example, after a delete leaves two aims, DeleteListener stores
                // 2 - 1 = 1, and the last row is highlighted.
                binding.crosshairImage.setBackgroundResource(
                        (Application.bgPreferences.prefs.getInt("SELECTED_AIM", 0) == buttonHolder.getAbsoluteAdapterPosition()) ? R.drawable.item_bg_selected : R.drawable.item_bg_normal
                );
                buttonHolder.itemView.setOnClickListener(new ItemClickListener(this, buttonHolder, 2));
                // The saved aim's own name replaces the numbered label set above.
                buttonHolder.binding.label.setText(((AimEntity) items.get(buttonHolder.getAbsoluteAdapterPosition())).name);
                // A long press removes the row's aim from the database and from items, then
                // refreshes the list.
                buttonHolder.itemView.setOnLongClickListener(new DeleteListener(this, buttonHolder));
                break;
            }
            default: {
                final AppItemHolder appHolder = (AppItemHolder) viewHolder;
                // The model comes from the sheet's packages list, while getItemCount uses items.
                // The two lists therefore need equal length for every bound position to stay in
                // range.
                final PakageModel pakageModel = (PakageModel) ((BottomSheetFragment) state).packages.get(appHolder.getAbsoluteAdapterPosition());
                final AppRowBinding binding = appHolder.binding;
                binding.name.setText(pakageModel.getAppName());
                try {
                    // getAppLogo is used as the package name for the icon lookup. If the lookup
                    // fails, the error is logged and the row keeps whatever drawable the view
                    // already held.
                    binding.icon.setImageDrawable(((Context) host).getPackageManager().getApplicationIcon(pakageModel.getAppLogo()));
                } catch (Exception ex) {
                    Log.e("MyErro", ex.toString());
                }
                int visibility;
                // This is the same key that the kind 3 click toggles, so each refresh after a
                // click shows the new value.
                if (Application.bgPreferences.prefs.getBoolean(pakageModel.getAppLogo(), false)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                binding.check.setVisibility(visibility);
                appHolder.itemView.setOnClickListener(new ItemClickListener(this, pakageModel, 3));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        switch (kind) {
            case 0: {
                // viewType is ignored here, so language rows of every type get the same layout and
                // binding.
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
                final LanguageHolder holder = new LanguageHolder(view);
                final RelativeLayout row = ViewBindings.findChildViewById(view, R.id.language_row);
                if (row == null) {
                    // Each required child is checked in turn, and the first missing one throws
                    // with its resource name before any binding is built.
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.language_row));
                }
                final ImageView flagView = ViewBindings.findChildViewById(view, R.id.flag_image);
                if (flagView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.flag_image));
                }
                final TextView nameView = ViewBindings.findChildViewById(view, R.id.language_name);
                if (nameView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.language_name));
                }
                final ImageView checkView = ViewBindings.findChildViewById(view, R.id.language_check);
                if (checkView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.language_check));
                }
                // The binding is attached after construction, so a LanguageHolder's binding is
                // null until this line runs.
                holder.binding = new LanguageRowBinding(row, flagView, nameView, checkView);
                return holder;
            }
            case 1: {
                final View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_saved_aim, viewGroup, false);
                final ButtonHolder holder = new ButtonHolder(view);
                final TextView nameView = ViewBindings.findChildViewById(view, R.id.aim_name);
                if (nameView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources()
                            .getResourceName(R.id.aim_name));
                }
                final ImageView crosshairView = ViewBindings.findChildViewById(view, R.id.crosshair_image);
                if (crosshairView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.crosshair_image));
                }
                // The 2 is the binding's kind, which it does not keep.
                holder.binding = new SavedAimRowBinding(nameView, 2, crosshairView);
                return holder;
            }
            default:
                // Unlike the other kinds, this builds the holder from the inflated root cast to
                // ConstraintLayout, so item_app's root must be that type.
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
                final ImageView iconView = ViewBindings.findChildViewById(view, R.id.app_icon);
                if (iconView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.app_icon));
                }
                final TextView nameView = ViewBindings.findChildViewById(view, R.id.app_label);
                if (nameView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.app_label));
                }
                final ImageView checkView = ViewBindings.findChildViewById(view, R.id.app_check);
                if (checkView == null) {
                    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.app_check));
                }
                final ConstraintLayout layout = (ConstraintLayout) view;
                // The 6 is passed to AppRowBinding as it stands.
                final AppRowBinding binding = new AppRowBinding(layout, iconView, nameView, checkView, 6);
                final AppItemHolder appHolder = new AppItemHolder(layout);
                appHolder.binding = binding;
                return appHolder;
        }
    }
}
