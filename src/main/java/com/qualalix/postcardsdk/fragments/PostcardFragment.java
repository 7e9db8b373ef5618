/*
 * Screen for sending a postcard image with a message by email, Facebook or Twitter, built on a
 * Facebook-capable base fragment. The user picks a channel with three radio buttons and types a
 * message. For email, the user builds a recipient list, typed in or picked from contacts, with
 * each recipient shown as a removable button. The send menu item validates the form, sets the
 * executing flag, disables input and starts one background task for the chosen channel. The
 * listener classes in this package handle each task's result, show the sent confirmation through
 * the hosting PostcardActivity and re-enable input. The image URL arrives through the bundle given
 * to onGetBundle, is saved with instance state and drives the preview.
 */
package com.qualalix.postcardsdk.fragments;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.FacebookFragment;
import com.qualalix.connectsupersdk.fragments.FacebookListener;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.intents.ReturnTypes;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;
import com.qualalix.postcardsdk.PostcardActivity;
import com.qualalix.postcardsdk.R;
import com.qualalix.postcardsdk.asynctasks.PostPostcardAsyncTask;
import com.qualalix.postcardsdk.asynctasks.PostPostcardEmailAsyncTask;
import com.qualalix.postcardsdk.asynctasks.PostPostcardTwitterTweetAsyncTask;
import com.qualalix.postcardsdk.models.PostcardPlace;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * The send paths check getExecuting and set it true before starting a task, so a second send while
 * one is running is ignored until a listener ends that state.
 */
abstract public class PostcardFragment extends FacebookFragment implements ExecutingInputFragment
{
	private EditText _emailEditText;
	private ImageButton _emailImageButton;
	private EditText _messageEditText;
	private RadioGroup _sendRadioGroup;
	RadioButton _emailRadioButton;
	RadioButton _facebookRadioButton;
	RadioButton _twitterRadioButton;
	private IndeterminateImageView _indeterminateImageView;
	private ViewGroup _emailLayout;
	private ViewGroup _emailRepeater;
	private TextView _emailTextView;
	/**
	 * Raw list of recipient address strings, created on the first accepted address. Entries are
	 * added and removed together with the matching buttons in the repeater, which identify their
	 * entry by their primary text.
	 */
	private ArrayList _emails;
	private Button _contactButton;
	
	/**
	 * URL of the postcard image: read from the bundle, saved in onSaveInstanceState, shown by
	 * setPostcard, and passed to the send and tweet tasks and to click history.
	 */
	String _imageUrl;
	
	/**
	 * Each recipient button removes its own address when clicked. The instanceof test keeps any
	 * other view from reaching removeEmail.
	 */
	private final View.OnClickListener _recipientClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if(view instanceof Button)
			{
				Button button = (Button)view;
				if(button != null)
				{
					removeEmail(button);
				}
			}
		}
	};
	
	/**
	 * The keyboard's Go action adds the typed address and consumes the event; other actions return
	 * false so default handling still runs.
	 */
	private final TextView.OnEditorActionListener _emailEditorActionListener = new TextView.OnEditorActionListener()
	{
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			boolean consumed = false;
			
			if(actionId == EditorInfo.IME_ACTION_GO)
			{
				consumed = true;
				addEmail();
			}
			
			return consumed;
		}
	};
	
	private final View.OnClickListener _contactClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			startContactIntent();
		}
	};
	
	/**
	 * These listeners are created once per fragment instance and hold a reference to it, so they
	 * can read its widgets and flags and call back into it.
	 */
	private final CompoundButton.OnCheckedChangeListener _sendCheckedChangeListener = new SendCheckedChangeListener(this);
	
	private final FacebookListener _facebookListener = new FacebookCompletedListener(this);
	
	private final AsyncTaskListener _postPostcardAsyncTaskListener = new PostPostcardListener(this);
	
	private final AsyncTaskListener _postPostcardEmailAsyncTaskListener = new PostPostcardEmailListener(this);
	
	private final AsyncTaskListener _postTwitterTweetAsyncTaskListener = new PostTwitterTweetListener(this);
	
	/**
	 * Handles a picked contact in two queries. The first query on the returned URI gives the
	 * contact id. The second reads that contact's entity rows, primary email first, and adds the
	 * first non-blank email address found as a recipient. Other request codes, non-OK results and
	 * a null intent are passed to the base class only.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if((data != null) && (requestCode == ReturnTypes.CONTACT.getId()) && (resultCode == FragmentActivity.RESULT_OK))
		{
			ContentResolver cr = getContentResolver();
			Uri uri = data.getData();
			
			if((cr != null) && (uri != null))
			{
				Cursor cursor = cr.query(uri, null, null, null, null);
				String id = null;
				
				// An empty result leaves the id null, so the second query is skipped.
				if(cursor.moveToFirst())
				{
					int idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
					id = cursor.getString(idx);
				}
				
				cursor.close();
				
				if(!ResourceHelper.isNullOrWhiteSpace(id))
				{
					// The generic DATA column holds the address only on email rows, which is why
					// the MIME type is fetched and checked below.
					String[] projection = new String[] {ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.RawContacts.Data.MIMETYPE};
					
					// Query Entity URI.
					Uri.Builder builder = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id).buildUpon();
					builder.appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);
					uri = builder.build();
					
					// Sorting by IS_PRIMARY descending puts the primary email row first, so the
					// loop below takes it when the contact has one.
					cursor = cr.query(uri, projection, null, null, ContactsContract.CommonDataKinds.Email.IS_PRIMARY + " DESC");
					
					if(cursor != null)
					{
						if(cursor.moveToFirst())
						{
							int emailAddrColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
							int entityMimeTypeColumnIndex = cursor.getColumnIndex(ContactsContract.RawContacts.Data.MIMETYPE);
							String emailAddr = null;
							String entityMimeType;
							
							do
							{
								entityMimeType = cursor.getString(entityMimeTypeColumnIndex);
								
								if(!ResourceHelper.isNullOrWhiteSpace(entityMimeType))
								{
									if(entityMimeType.equalsIgnoreCase(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE))
									{
										emailAddr = cursor.getString(emailAddrColumnIndex);
									}
								}
								
								if(ResourceHelper.isNullOrWhiteSpace(emailAddr) && cursor.moveToNext())
								{
									continue;
								}
								else
								{
									break;
								}
							}
							while(true);
							
							if(!ResourceHelper.isNullOrWhiteSpace(emailAddr))
							{
								addEmail(emailAddr);
							}
						}
						
						cursor.close();
					}
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the send
		// item never appears.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		
		if(inflater != null)
		{
			inflater.inflate(R.menu.option_postcard, menu);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Each lookup gives null if the layout lacks that id; the rest of the class checks widgets
		// for null before use.
		View result = super.onCreateView(inflater, container, R.layout.fragment_postcard);
		
		if(result != null)
		{
			_contactButton = (Button)result.findViewById(R.id.contactButton);
			_emailEditText = (EditText)result.findViewById(R.id.emailEditText);
			_emailImageButton = (ImageButton)result.findViewById(R.id.emailImageButton);
			_emailLayout = (ViewGroup)result.findViewById(R.id.emailLayout);
			_emailRadioButton = (RadioButton)result.findViewById(R.id.emailRadioButton);
			_emailRepeater = (ViewGroup)result.findViewById(R.id.emailRepeater);
			_emailTextView = (TextView)result.findViewById(R.id.emailTextView);
			_facebookRadioButton = (RadioButton)result.findViewById(R.id.facebookRadioButton);
			_indeterminateImageView = (IndeterminateImageView)result.findViewById(R.id.indeterminateImageView);
			_messageEditText = (EditText)result.findViewById(R.id.messageEditText);
			_twitterRadioButton = (RadioButton)result.findViewById(R.id.twitterRadioButton);
			
			// Shows the image preview once the views exist, since _imageUrl may already be set by
			// then.
			onRefreshView(null);
		}
		
		return result;
	}
	
	@Override
	protected void onGetBundle(Bundle bundle)
	{
		super.onGetBundle(bundle);
		
		if(bundle != null)
		{
			// The image URL is read before the tweet is started, because postTwitterTweet passes
			// _imageUrl to its task.
			boolean containsCallbackUrl = bundle.containsKey("CallbackUrl");
			
			if(bundle.containsKey("ImageUrl"))
			{
				_imageUrl = bundle.getString("ImageUrl");
			}
			
			if(containsCallbackUrl)
			{
				postTwitterTweet();
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		
		// Only the send item is handled here; any other item, or a null one, goes to the base
		// class.
		if((item != null) && (item.getItemId() == R.id.sendMenuItem))
		{
			result = true;
			sendPostcard();
		}
		else
		{
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);
		
		if(menu != null)
		{
			boolean leftDrawerOpen = isLeftDrawerOpen();
			MenuItem menuItem = menu.findItem(R.id.sendMenuItem);
			onPrepareOptionsMenu(menuItem, leftDrawerOpen);
		}
	}
	
	@Override
	public void onRefreshView(Data data)
	{
		super.onRefreshView(data);
		
		if(isAdded())
		{
			setPostcard();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		
		if(outState != null)
		{
			outState.putString("ImageUrl", _imageUrl);
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// The Facebook listener is set here and cleared in onStop, so Facebook results reach this
		// fragment only while it is started.
		setFacebookListener(_facebookListener);
		
		if(_contactButton != null)
		{
			_contactButton.setOnClickListener(_contactClickListener);
		}
		
		if(_emailEditText != null)
		{
			_emailEditText.setOnEditorActionListener(_emailEditorActionListener);
		}
		
		if(_emailImageButton != null)
		{
			_emailImageButton.setOnClickListener(_emailClickListener);
		}
		
		if(_emailRadioButton != null)
		{
			_emailRadioButton.setOnCheckedChangeListener(_sendCheckedChangeListener);
		}
		
		if(_facebookRadioButton != null)
		{
			_facebookRadioButton.setOnCheckedChangeListener(_sendCheckedChangeListener);
		}
		
		if(_twitterRadioButton != null)
		{
			_twitterRadioButton.setOnCheckedChangeListener(_sendCheckedChangeListener);
		}
		
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		
		setFacebookListener(null);
		
		if(_contactButton != null)
		{
			_contactButton.setOnClickListener(null);
		}
		
		if(_emailEditText != null)
		{
			_emailEditText.setOnEditorActionListener(null);
		}
		
		if(_sendRadioGroup != null)
		{
			_sendRadioGroup.setOnCheckedChangeListener(null);
		}
	}
	
	/**
	 * Adds whatever is typed in the email field. Returns false, after validate has shown a toast,
	 * if the text is blank, a duplicate or not an address.
	 */
	protected boolean addEmail()
	{
		boolean result = false;
		
		String email = getEmail();
		result = addEmail(email);
		
		return result;
	}
	
	/**
	 * Validates first, and validate shows the toast on failure. On success it records the address,
	 * clears the field and adds a removable button whose primary text is the address. removeEmail
	 * later uses that text to find the list entry.
	 */
	protected boolean addEmail(String email)
	{
		boolean result = false;
		
		if(validate(email))
		{
			result = true;
			
			if(_emails == null)
			{
				_emails = new ArrayList();
			}
			
			_emails.add(email);
			
			if(_emailEditText != null)
			{
				_emailEditText.setText(null);
			}
			
			if(_emailRepeater != null)
			{
				FragmentActivity type = getActivity();
				Button button = new Button(type);
				button.setImageDrawableResource(R.drawable.ic_delete_grey600_24dp);
				button.setOnClickListener(_recipientClickListener);
				button.setPrimaryText(email);
				_emailRepeater.addView(button);
				
				// Refreshed after each add so the repeater appears and the placeholder text hides
				// once the first recipient exists.
				testEmailRepeaterVisibility();
			}
		}
		
		return result;
	}
	
	protected void disableButtonsInViewGroup(ViewGroup viewGroup)
	{
		enableOrDisableButtonsInViewGroup(viewGroup, false);
	}
	
	/**
	 * Locks the contact button, the recipient buttons, both text fields and the channel group
	 * while a send task runs; enableInput reverses each step.
	 */
	@Override
	public void disableInput()
	{
		WidgetHelper.disableButton(_contactButton);
		disableButtonsInViewGroup(_emailRepeater);
		WidgetHelper.disableEditText(_emailEditText);
		WidgetHelper.disableEditText(_messageEditText);
		WidgetHelper.disableRadioGroup(_sendRadioGroup);
	}
	
	protected void enableButtonsInViewGroup(ViewGroup viewGroup)
	{
		enableOrDisableButtonsInViewGroup(viewGroup, true);
	}
	
	@Override
	public void enableInput()
	{
		WidgetHelper.enableButton(_contactButton);
		enableButtonsInViewGroup(_emailRepeater);
		WidgetHelper.enableEditText(_emailEditText);
		WidgetHelper.enableEditText(_messageEditText);
		WidgetHelper.enableRadioGroup(_sendRadioGroup);
	}
	
	/**
	 * Toggles only direct children that are Buttons; nested views are not visited, and a null
	 * group does nothing.
	 */
	protected void enableOrDisableButtonsInViewGroup(ViewGroup viewGroup, boolean enabled)
	{
		if(viewGroup != null)
		{
			int childCount = viewGroup.getChildCount();
			
			for(int i = 0; i < childCount; i++)
			{
				View view = viewGroup.getChildAt(i);
				
				if((view != null) && (view instanceof Button))
				{
					Button button = (Button) view;
					WidgetHelper.enableOrDisableButton(button, enabled);
				}
			}
		}
	}
	
	public String getEmail()
	{
		String email = WidgetHelper.getEditableText(_emailEditText);
		return email;
	}
	
	protected String getMessage()
	{
		String message = WidgetHelper.getEditableText(_messageEditText);
		return message;
	}
	
	/**
	 * The host activity must be a PostcardActivity, or this cast throws ClassCastException.
	 */
	protected PostcardActivity getPostcardActivity()
	{
		PostcardActivity activity = (PostcardActivity) getActivitySDK();
		return activity;
	}
	
	protected PostcardPlace getPostcardPlace()
	{
		PostcardPlace object = (PostcardPlace) getPlace();
		return object;
	}
	
	/**
	 * Builds the subject from the postcard_subject format string and the place name. Returns null
	 * when the fragment is detached or has no place. It serves as the tweet text and the Facebook
	 * subject.
	 */
	protected String getSubject()
	{
		String result = null;
		
		if(isAdded())
		{
			PostcardPlace place = getPostcardPlace();
			
			if(place != null)
			{
				FragmentActivity activity = getActivity();
				String placeName = place.getName();
				result = ResourceHelper.getFormattedString(activity, R.string.postcard_subject, placeName);
			}
		}
		
		return result;
	}
	
	protected void navigatePostcardTwitterWeb(String webUrl, String imageUrl)
	{
		PostcardActivity activity = getPostcardActivity();
		
		if(activity != null)
		{
			activity.navigatePostcardTwitterWeb(webUrl, imageUrl);
		}
	}
	
	/**
	 * Starts the tweet task unless one is already running. The task's text is the place-based
	 * subject, while the typed message is stored separately on the user by sendTwitterPostcard.
	 */
	protected void postTwitterTweet()
	{
		boolean executing = getExecuting();
		
		if(!executing)
		{
			setExecuting(true);
			showProgressBar();
			disableInput();
			
			ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();
			String message = getSubject();
			AsyncTask asyncTask = new PostPostcardTwitterTweetAsyncTask(activity, _postTwitterTweetAsyncTaskListener, message, _imageUrl);
			asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
	}
	
	/**
	 * Acts only on a button that is still a child of the repeater. It removes the first list entry
	 * equal to the button's text, then the button itself.
	 */
	final void removeEmail(Button button)
	{
		if((button != null) && (_emailRepeater != null) && (_emailRepeater.indexOfChild(button) != -1))
		{
			String email = button.getPrimaryText();
			
			if((_emails != null) && (_emails.contains(email)))
			{
				_emails.remove(email);
			}
			
			_emailRepeater.removeView(button);
			testEmailRepeaterVisibility();
		}
	}
	
	/**
	 * Sends by email only when the fragment is attached, no task is running and a place exists;
	 * otherwise nothing happens and input stays enabled.
	 */
	protected void sendEmailPostcard()
	{
		boolean executing = getExecuting();
		boolean added = isAdded();
		
		if(!executing && added)
		{
			PostcardPlace place = getPostcardPlace();
			
			if(place != null)
			{
				addClickHistory(12, 0, false, _imageUrl);
				setExecuting(true);
				showProgressBar();
				disableInput();
				
				ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();
				String text = getMessage();
				String fromAddress = getString(R.string.postcards_at_qualalix_dot_com);
				String subject = place.getPostcardEmailSubject();
				String toAddresses = "";
				
				if(!ResourceHelper.isNullOrEmpty(_emails))
				{
					for(Object object : _emails)
					{
						String toAddress = (String)object;
						toAddresses += toAddress + ";";
					}
					
					if(!ResourceHelper.isNullOrWhiteSpace(toAddresses) && toAddresses.endsWith(";"))
					{
						toAddresses = toAddresses.substring(0, toAddresses.length() - 1);
					}
				}
				
				// A blank subject from the place falls back to the postcard_subject_email string.
				if(ResourceHelper.isNullOrWhiteSpace(subject))
				{
					subject = getString(R.string.postcard_subject_email);
				}
				
				AsyncTask asyncTask = new PostPostcardEmailAsyncTask(activity, _postPostcardEmailAsyncTaskListener, fromAddress, toAddresses, subject, text, _imageUrl);
				asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			}
		}
	}
	
	/**
	 * Starts the upload task whose result PostPostcardListener turns into a Facebook post. The
	 * subject here is null when there is no place.
	 */
	protected void sendFacebookPostcard()
	{
		boolean executing = getExecuting();
		
		if(!executing)
		{
			addClickHistory(62, 0, false, _imageUrl);
			setExecuting(true);
			showProgressBar();
			disableInput();
			
			ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();
			String message = getMessage();
			String subject = getSubject();
			AsyncTask asyncTask = new PostPostcardAsyncTask(activity, _postPostcardAsyncTaskListener, subject, message, _imageUrl);
			asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
	}
	
	/**
	 * The channel is checked in the order email, Facebook, Twitter. When validate returns false it
	 * has already shown a toast, and nothing is sent.
	 */
	protected void sendPostcard()
	{
		boolean valid = validate();
		
		if(valid)
		{
			if(_emailRadioButton != null && _emailRadioButton.isChecked())
			{
				sendEmailPostcard();
			}
			else if(_facebookRadioButton != null && _facebookRadioButton.isChecked())
			{
				sendFacebookPostcard();
			}
			else if(_twitterRadioButton != null && _twitterRadioButton.isChecked())
			{
				sendTwitterPostcard();
			}
		}
	}
	
	/**
	 * Records click history even if a tweet is already running. With a signed-in user, it stores
	 * the message with hashtags appended after a space ("Hi" and "#x" give "Hi #x") and the image
	 * URL, and writes the user out. The tweet task starts whether or not a user exists.
	 */
	protected void sendTwitterPostcard()
	{
		addClickHistory(65, 0, false, _imageUrl);
		
		ConnectSuperUser user = (ConnectSuperUser) getUser();
		
		if(user != null)
		{
			String message = getMessage();
			PostcardPlace place = getPostcardPlace();
			
			if(place != null)
			{
				String hashTags = place.getPostcardHashTags();
				
				if(!ResourceHelper.isNullOrWhiteSpace(hashTags))
				{
					if(!ResourceHelper.isNullOrWhiteSpace(message))
					{
						message += " ";
					}
					
					message += hashTags;
				}
			}
			
			user.twitterPendingTweetImageUrl = _imageUrl;
			user.twitterPendingTweetMessage = message;
			user.write();
		}
		
		postTwitterTweet();
	}
	
	protected void setEmailLayoutVisibility(int visibility)
	{
		if(_emailLayout != null)
		{
			_emailLayout.setVisibility(visibility);
		}
	}
	
	protected void setPostcard()
	{
		// Does nothing without an image URL or a preview view.
		if(!ResourceHelper.isNullOrWhiteSpace(_imageUrl) && _indeterminateImageView != null)
		{
			Image image = new Image(_imageUrl, ImageModes.UNIFORM, 0, 0);
			_indeterminateImageView.setImage(image);
		}
	}
	
	protected void showPostcardSent(String network)
	{
		PostcardActivity activity = getPostcardActivity();
		
		if(activity != null)
		{
			activity.showPostcardSent(network);
		}
	}
	
	protected void startContactIntent()
	{
		PostcardActivity activty = getPostcardActivity();
		
		if(activty != null)
		{
			activty.startContact();
		}
	}
	
	/**
	 * Shows the repeater when it holds at least one button and the placeholder text otherwise.
	 * Example: removing the last recipient hides the repeater and shows the text again.
	 */
	protected void testEmailRepeaterVisibility()
	{
		if((_emailRepeater != null) && (_emailTextView != null))
		{
			int emailRepeaterVisibility;
			int emailTextViewVisibility;
			
			if(_emailRepeater.getChildCount() > 0)
			{
				emailRepeaterVisibility = View.VISIBLE;
				emailTextViewVisibility = View.GONE;
			}
			else
			{
				emailRepeaterVisibility = View.GONE;
				emailTextViewVisibility = View.VISIBLE;
			}
			
			_emailRepeater.setVisibility(emailRepeaterVisibility);
			_emailTextView.setVisibility(emailTextViewVisibility);
		}
	}
	
	/**
	 * Checks three rules: recipients exist when email is chosen, the message is non-blank, and a
	 * channel is chosen. Only the first failing rule, in that order, is shown as a toast. Example:
	 * email chosen with no recipients and no message reports the email rule.
	 */
	protected boolean validate()
	{
		boolean result = true;
		boolean emailValid = true;
		boolean messageEntered = true;
		boolean messageValid = true;
		boolean shareValid = true;
		
		if((_emailRadioButton != null) && (_emailRadioButton.isChecked()))
		{
			emailValid = !ResourceHelper.isNullOrEmpty(_emails);
		}
		
		{
			String message = getMessage();
			messageEntered = !ResourceHelper.isNullOrWhiteSpace(message);
			messageValid = messageEntered;
		}
		
		// The no-channel rule applies only when all three radio buttons exist and none is checked.
		if((_emailRadioButton != null) && !(_emailRadioButton.isChecked()) && (_facebookRadioButton != null) && !(_facebookRadioButton.isChecked()) && (_twitterRadioButton != null) && !(_twitterRadioButton.isChecked()))
		{
			shareValid = false;
		}
		
		if(emailValid && messageValid && shareValid)
		{
			result = true;
		}
		else
		{
			result = false;
			int resId;

			if(emailValid == false)
			{
				resId = R.string.validation_postcard_email;
			}
			else if(messageValid == false)
			{
				resId = R.string.validation_postcard_message;
			}
			else
			{
				resId = R.string.validation_postcard_share;
			}
			
			FragmentActivity activity = getActivity();
			ToastHelper.show(activity, resId);
		}
		
		return result;
	}
	
	protected boolean validate(String email)
	{
		boolean result = true;
		
		boolean emailDuplicateValid = true;
		
		if(!ResourceHelper.isNullOrEmpty((ArrayList) _emails))
		{
			for(Object object : _emails)
			{
				String emailCompare = (String) object;
				
				if(!ResourceHelper.isNullOrWhiteSpace(emailCompare) && !ResourceHelper.isNullOrWhiteSpace(email) && (emailCompare.equals(email)))
				{
					emailDuplicateValid = false;
					break;
				}
			}
		}
		
		boolean emailAddress = true;
		boolean emailAddressValid = true;
		
		{
			Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
			emailAddress = !ResourceHelper.isNullOrWhiteSpace(email) && matcher.matches();
			emailAddressValid = emailAddress;
		}
		
		if(emailDuplicateValid && emailAddressValid)
		{
			result = true;
		}
		else
		{
			result = false;
			int stringResId;

			if(emailDuplicateValid == false)
			{
				stringResId = R.string.validation_postcard_email_duplicate;
			}
			else
			{
				stringResId = R.string.validation_postcard_email_address;
			}
			
			FragmentActivity activity = getActivity();
			ToastHelper.show(activity, stringResId);
		}
		
		return result;
	}
	
	/**
	 * The add button next to the email field adds the typed address, just as the keyboard Go
	 * action does.
	 */
	private View.OnClickListener _emailClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			addEmail();
		}
	};
}
