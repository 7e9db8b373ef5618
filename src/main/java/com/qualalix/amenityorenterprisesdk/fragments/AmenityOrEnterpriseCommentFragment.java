/*
 * Lets a user write either a positive recommendation or a feedback comment and post it. The
 * Positive and Subtitle values are read from the bundle in onGetBundle and written back in
 * onSaveInstanceState. The positive flag chooses the header icon and text, whether the favorite
 * box is set from hasFavorite, and whether the feedback note shows. The send menu item and the
 * keyboard's send or enter key both end in onSend, which hands the text to the subclass's
 * startPostComment. The listener passed there clears the executing flag and re-enables input when
 * the post finishes.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;

/**
 * A fragment allowing posting of comments to amenities and enterprises.
 */
public abstract class AmenityOrEnterpriseCommentFragment extends ConnectSuperFragment implements ExecutingInputFragment {
   
   private EditText _commentEditText;
   private CheckBox _favoriteCheckBox;
   
   private boolean _positive; // required
   private String _subtitle; // optional
   
   /**
    * Runs the same steps whatever the response holds; clearing the executing flag here is what
    * lets onSend post again.
    */
   private final AsyncTaskListener _postCommentAsyncTaskListener = new AsyncTaskListener() {
      
      @Override
      public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
         setExecuting(false);
         enableInput();
         hideProgressBar();
      }
   };

   // Sends the comment when the keyboard's send or enter key is pressed.
   private final TextView.OnEditorActionListener _commentEditorActionListener = new TextView.OnEditorActionListener() {
         
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         // The null check is needed because event can be null when the editor action is not a key
         // press. Returning true consumes the action, so the keyboard does not handle it a second
         // time.
         if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            onSend();
            return true;
         }
         return false;
      }
   };
   
   /**
    * Unless the given listener's onPostExecute eventually runs, the executing flag stays set and
    * every later send is ignored.
    */
   protected abstract void startPostComment(int type, ConnectSuperActivity activitySDK, AsyncTaskListener postCommentAsyncTaskListener, boolean positive, String comment);
   
   final void onSend() {
      // The executing flag keeps a second post from starting while one is in flight, so pressing
      // enter and then quickly tapping the send item posts only once.
      boolean executing = getExecuting();
      if (!executing) {
         showProgressBar();
         setExecuting(true);
         ConnectSuperActivity activitySDK = (ConnectSuperActivity)getActivitySDK();
         String comment = getComment();
         WidgetHelper.hideKeyboard(activitySDK, _commentEditText);
         startPostComment(9, activitySDK, _postCommentAsyncTaskListener, _positive, comment);
      }
   }
   
   @Override
   public void disableInput() {
      WidgetHelper.disableEditText(_commentEditText);
   }
   
   @Override
   public void enableInput() {
      WidgetHelper.enableEditText(_commentEditText);
   }
   
   protected String getComment() {
      return WidgetHelper.getEditableText(_commentEditText);
   }
   
   @Override
   public String getSubtitle() {
      return _subtitle;
   }
   
   protected abstract boolean hasFavorite();
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this the system does not call onCreateOptionsMenu for this fragment, and the send
      // item would never appear.
      setHasOptionsMenu(true);
   }
   
   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      if (inflater != null) {
         inflater.inflate(R.menu.option_amenity_or_enterprise_comment, menu);
      }
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, R.layout.fragment_amenity_or_enterprise_comment);
      if (view != null) {
         _commentEditText = (EditText)view.findViewById(R.id.commentEditText);
         TextView commentHeaderTextView = (TextView)view.findViewById(R.id.commentHeaderTextView);
         _favoriteCheckBox = (CheckBox)view.findViewById(R.id.favoriteCheckBox);
         TextView feedbackTextView = (TextView)view.findViewById(R.id.feedbackTextView);
         if (commentHeaderTextView != null) {
            int iconResId = R.drawable.ic_content_recommended_light;
            int textResId = R.string.recommend;
            // Positive mode keeps the recommend icon and text; otherwise both switch to the
            // feedback pair.
            if (!_positive) {
               iconResId = R.drawable.ic_content_feedback_light;
               textResId = R.string.feedback;
            }
            commentHeaderTextView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
            commentHeaderTextView.setText(textResId);
         }
         // The favorite box is set only in positive mode; in feedback mode it keeps whatever state
         // the layout gives it.
         if (_positive && _favoriteCheckBox != null) {
            boolean checked = hasFavorite();
            _favoriteCheckBox.setChecked(checked);
         }
         if (!_positive && feedbackTextView != null) {
            feedbackTextView.setVisibility(View.VISIBLE);
         }
      }
      return view;
   }
   
   @Override
   protected void onGetBundle(Bundle bundle) {
      super.onGetBundle(bundle);
      // Each key is applied only when present, so a missing key leaves the current value, which
      // starts as false or null.
      if (bundle != null) {
         String key;
         if (bundle.containsKey(key = "Positive")) {
            _positive = bundle.getBoolean(key);
         }
         if (bundle.containsKey(key = "Subtitle")) {
            _subtitle = bundle.getString(key);
         }
      }
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean result = true;
      // A null item or any other id goes to the superclass and its result is returned; the send
      // item is always reported as handled.
      if (item == null || item.getItemId() != R.id.sendMenuItem) {
         result = super.onOptionsItemSelected(item);
      }
      else {
         onSend();
      }
      return result;
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);
      if (menu != null) {
         // The send item is prepared using whether the left drawer is open, passed as the second
         // argument of the superclass helper.
         boolean executing = isLeftDrawerOpen();
         MenuItem item = menu.findItem(R.id.sendMenuItem);
         onPrepareOptionsMenu(item, executing);
      }
   }
   
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (outState != null) {
         // Writes the same keys that onGetBundle reads, so the mode and subtitle survive the
         // fragment being recreated.
         outState.putBoolean("Positive", _positive);
         outState.putString("Subtitle", getSubtitle());
      }
   }
   
   @Override
   public void onStart() {
      super.onStart();
      // The listener is attached only while the fragment is started and removed in onStop, so
      // keyboard sends cannot reach onSend while it is stopped.
      if (_commentEditText != null) {
         _commentEditText.setOnEditorActionListener(_commentEditorActionListener);
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      if (_commentEditText != null) {
         _commentEditText.setOnEditorActionListener(null);
      }
   }
}
