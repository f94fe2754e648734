/*
 * Drives a RecyclerView in one of two modes, picked by the constructor. In mode 0 it shows an
 * expandable list. Each question group is one row, and a group whose index is in the expanded set
 * is followed by one row per answer, so the methods map adapter positions back to groups by
 * walking the list and counting. In mode 1 each item becomes a video offer row with a fixed price
 * and a click listener. The expanded field holds either the set of open group indices or the
 * listener, depending on the mode, and items is cast to match.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.Answers;
import com.vallalor.superpuntos.models.Questions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class QuestionsAdapter extends RecyclerView.Adapter {
   public final int mode;
   public final Object expanded;
   public final List items;

   public QuestionsAdapter(List questions, SectionRefreshListener listener) {
      // Mode 1 keeps the caller's list itself and stores the listener in expanded. The mode-1
      // branches never treat it as a set.
      this.mode = 1;
      this.items = questions;
      this.expanded = listener;
   }

   public QuestionsAdapter(List questions) {
      // Mode 0 copies the questions into a new ArrayList, which the casts below rely on, and
      // starts with no group open.
      this.mode = 0;
      this.expanded = new HashSet<>();
      this.items = new ArrayList<>(questions);
   }

   @Override
   public final int getItemCount() {
      switch(this.mode) {
         case 0:
            ArrayList list = (ArrayList)items;
            // Starts with one row per group and adds the answers of each open group. Example:
            // three groups, with the second open on four answers, give 3 + 4 = 7 rows.
            int count = list.size();

            for(int i = 0; i < list.size(); ++i) {
               if (((HashSet)this.expanded).contains(i)) {
                  count += ((Questions)list.get(i)).items().size();
               }
            }

            return count;
         default:
            return items.size();
      }
   }

   @Override
   public int getItemViewType(int position) {
      switch(this.mode) {
         case 0:
            // Group rows are type 0 and answer rows are type 1, and onCreateViewHolder inflates by
            // these same numbers.
            return !(this.getItemAt(position) instanceof Questions) ? 1 : 0;
         default:
            return super.getItemViewType(position);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.mode) {
         case 0:
            HashSet<Integer> expandedGroups = (HashSet<Integer>)this.expanded;
            Object item = this.getItemAt(position);
            if (holder instanceof GroupViewHolder) {
               GroupViewHolder groupHolder = (GroupViewHolder)holder;
               ArrayList<Questions> questionList = (ArrayList<Questions>)this.items;
               // Walks the same layout as getItemAt to recover the group index i, which the click
               // listener needs and getItemAt does not return.
               int count = 0;

               for(int i = 0; i < questionList.size(); ++i) {
                  // Example: with group 0 open on two answers, group 1 starts at position 3, so
                  // binding position 3 yields i = 1.
                  if (count == position) {
                     Questions questions = (Questions)item;
                     boolean isExpanded = expandedGroups.contains(i);
                     groupHolder.title.setText(questions.title());
                     groupHolder.icon.setImageResource(isExpanded ? R.drawable.icon_minus : R.drawable.icon_plus);
                     holder.itemView.setOnClickListener(new ItemClickListener(this, i, 0));
                     return;
                  }

                  ++count;
                  if (expandedGroups.contains(i)) {
                     count += questionList.get(i).items().size();
                  }
               }

               // A group holder that is bound where no group row starts ends here.
               Preconditions.fail(MessageFormatter.formatWithValue(position, "No group at adapter position: "));
            } else if (holder instanceof ChildViewHolder) {
               ChildViewHolder childHolder = (ChildViewHolder)holder;
               Answers answer = (Answers)item;
               childHolder.name.setText(answer.getName());
               holder.itemView.setOnClickListener(null);
            }
            break;
         default:
            VideoOfferViewHolder adViewHolder = (VideoOfferViewHolder)holder;
            ((TextView)adViewHolder.binding.second).setText(AppUtils.formatCurrencyShort(0.01));
            // The listener gets the adapter position and 1, while group rows pass the group index
            // and 0.
            adViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.mode) {
         case 0:
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
               View view = inflater.inflate(R.layout.group_view_holder, parent, false);
               return new GroupViewHolder(view);
            } else {
               View view = inflater.inflate(R.layout.child_view_holder, parent, false);
               return new ChildViewHolder(view);
            }
         default:
            View root = LayoutInflater.from(parent.getContext()).inflate(
               R.layout.item_home_video_offer, parent, false
            );
            // missingId follows the view that is being checked, so on failure the report names the
            // first required child that was not found.
            int missingId = R.id.ivCoin;
            if ((AppCompatImageView)ViewFinder.findChildViewById(root, R.id.ivCoin) != null) {
               missingId = R.id.tvGana;
               if ((TextView)ViewFinder.findChildViewById(root, R.id.tvGana) != null) {
                  missingId = R.id.tvOfferPrice;
                  TextView offerPrice = (TextView)ViewFinder.findChildViewById(root, R.id.tvOfferPrice);
                  if (offerPrice != null) {
                     missingId = R.id.tvVideoTitle;
                     if ((TextView)ViewFinder.findChildViewById(root, R.id.tvVideoTitle) != null) {
                        missingId = R.id.videoRewardImage;
                        View rewardImage = ViewFinder.findChildViewById(root, R.id.videoRewardImage);
                        if (rewardImage != null) {
                           ViewCompositionStrategies.applyTo(rewardImage);
                           LinearLayout layout = (LinearLayout)root;
                           OfferRowBinding binding = new OfferRowBinding(16, layout, offerPrice);
                           return new VideoOfferViewHolder(binding);
                        }
                     }
                  }
               }
            }

            ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return null;
      }
   }

   /**
    * Maps an adapter position to a Questions group or an Answers entry by walking the groups in
    * order. Each group takes one position, and then its answers take one each if the group is
    * open.
    */
   public Object getItemAt(int position) {
      ArrayList<Questions> questionList = (ArrayList<Questions>)this.items;
      int count = 0;

      for(int i = 0; i < questionList.size(); ++i) {
         Questions questions = questionList.get(i);
         if (count == position) {
            return questions;
         }

         ++count;
         if (((HashSet)this.expanded).contains(i)) {
            List<Answers> answers = questions.items();
            // Example: group 0 open with two answers, position 2. count is 1 after the group row,
            // offset 1 is in range, so the second answer is returned.
            int offset = position - count;
            if (offset >= 0 && offset < answers.size()) {
               return answers.get(offset);
            }

            count += answers.size();
         }
      }

      // Any position at or beyond getItemCount ends here.
      Preconditions.fail(MessageFormatter.formatWithValue(position, "Invalid adapter position: "));
      return null;
   }
}
