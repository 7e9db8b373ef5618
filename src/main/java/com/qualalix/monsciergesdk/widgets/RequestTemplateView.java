/*
 * Drives a request form: it shows a request template's options, the guest's details and a
 * special-instructions field, and runs each fetch and post through a RequestTemplateViewListener
 * that starts the actual server calls. setup stores the activity, ids, listener and user, then
 * either fetches the template or clears the form; the fetched template reaches setRequestTemplate,
 * which refreshes the three sections. Sending goes validate, then send (which updates and writes
 * the user), then post the request user, then post the request, each step continuing from the
 * previous task's listener field. Most steps do nothing when the listener or a child view is
 * missing.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.RequestUser;

public class RequestTemplateView extends LinearLayout implements ExecutingInputFragment {

    /**
     * Sent as the related-request type whenever a related request id is set; when there is no
     * related id the type is null.
     */
    private static final int RELATIONSHIP = 1;

    private QualalixActivity _activity;
    private Integer _guestRequestUserId;
    /**
     * One-shot message set by send(String); startPostRequest uses it once and clears it, falling
     * back to the template's message when it is blank.
     */
    private String _message;
    private RequestOptionsLayout _optionsLayout;
    private Integer _relatedRequestId;
    private RequestTemplateViewListener _requestTemplateViewListener;
    RequestUserView _requestUserView;
    private RequestTemplate _requestTemplate;
    private int _requestTemplateId;
    private EditText _specialInstructionsEditText;
    private ViewGroup _specialInstructionsLayout;

    public RequestTemplateView(
            Context context){
        this(context, null);
    }

    public RequestTemplateView(Context context,
                               AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RequestTemplateView(Context context,
                               AttributeSet attrs,
                               int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the freshly inflated children.
        final View view = inflater.inflate(R.layout.view_request_template, this, true);
        if(view != null){
            this._optionsLayout = (RequestOptionsLayout)view.findViewById(R.id.optionsLayout);
            this._requestUserView = (RequestUserView)view.findViewById(R.id.requestUserView);
            this._specialInstructionsEditText = (EditText)view.findViewById(R.id.specialInstructionsEditText);
            this._specialInstructionsLayout = (ViewGroup)view.findViewById(R.id.specialInstructionsLayout);
            if(this._specialInstructionsEditText != null){
                // The Done action, or an unspecified action, submits the form when it validates;
                // other actions are left to the default handling by returning false.
                this._specialInstructionsEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean done;
                        switch (actionId){
                            case EditorInfo.IME_ACTION_DONE:
                            case EditorInfo.IME_ACTION_UNSPECIFIED:
                                // A key event can arrive as both a down and an up event; acting
                                // only on the down event, or when no event is given, keeps one key
                                // press from sending twice. The action is reported as handled even
                                // when validation fails.
                                if((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                                        && RequestTemplateView.this.validate()) RequestTemplateView.this.send();
                                done = true;
                                break;
                            default:
                                done = false;
                        }
                        return done;
                    }
                });
            }
        }
    }

    @Override
    public void disableInput() {
        // Locks options, user fields and special instructions together; enableInput unlocks the
        // same three.
        this.enableOrDisableRequestOptionLayout(false);
        if(this._requestUserView != null){
            this._requestUserView.disableInput();
        }
        WidgetHelper.disableEditText(this._specialInstructionsEditText);
    }

    @Override
    public void enableInput() {
        this.enableOrDisableRequestOptionLayout(true);
        if(this._requestUserView != null){
            this._requestUserView.enableInput();
        }
        WidgetHelper.enableEditText(this._specialInstructionsEditText);
    }

    /**
     * Delegates to the listener; it is called when a template fetch ends and when the request-user
     * post fails or returns no result.
     */
    protected void enableInputAndStopGetData(){
        RequestTemplateViewListener listener = this.getRequestTemplateViewListener();
        if(listener != null) listener.enableInputAndStopGetData();
    }

    protected void enableOrDisableRequestOptionLayout(boolean enable){
        if(this._optionsLayout != null){
            if(enable) this._optionsLayout.enableInput();
            else this._optionsLayout.disableInput();
        }
    }

    protected QualalixActivity getActivity(){
        return this._activity;
    }

    public Integer getGuestRequestUserId(){
        return this._guestRequestUserId;
    }

    /**
     * Reads the template's default message; startPostRequest uses it when no one-shot message is
     * set.
     */
    public String getMessage(){
        final RequestTemplate rt = this.getRequestTemplate();
        return rt != null ? rt.getMessage() : null;
    }

    public Integer getRelatedRequestId(){
        return this._relatedRequestId;
    }

    public RequestTemplate getRequestTemplate(){
        return this._requestTemplate;
    }

    public int getRequestTemplateId(){
        return this._requestTemplateId;
    }

    protected RequestTemplateViewListener getRequestTemplateViewListener(){
        return this._requestTemplateViewListener;
    }

    public String getRoom(){
        return this._requestUserView != null ? this._requestUserView.getRoom() : null;
    }

    public String getSpecialInstructions(){
        return WidgetHelper.getEditableText(this._specialInstructionsEditText);
    }

    protected QualalixUser getUser(){
        return this._requestUserView != null ? this._requestUserView.getUser() : null;
    }

    public String getUserName(){
        return this._requestUserView != null ? this._requestUserView.getUserName() : null;
    }

    protected void onSend(){
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null) requestTemplateViewListener.onSend();
    }

    /**
     * Shows the options section only for a template with a non-empty options collection; otherwise
     * it removes old option views so a previous template's choices do not linger, and hides the
     * section.
     */
    protected void refreshOptionsView(RequestTemplate requestTemplate){
        if(this._optionsLayout != null){
            if(requestTemplate != null && !ResourceHelper.isNullOrEmpty(requestTemplate.options)){
                this._optionsLayout.setRequestOptions(requestTemplate.options);
                this._optionsLayout.setVisibility(VISIBLE);
            } else {
                this._optionsLayout.removeAllViews();
                this._optionsLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * A template makes the user section visible with the template's validation flag; no template
     * hides it with validation off.
     */
    protected void refreshRequestUserView(RequestTemplate requestTemplate){
        final boolean validation;
        final int visibility;
        if(requestTemplate != null){
            visibility = VISIBLE;
            validation = requestTemplate.validation;
        } else {
            visibility = GONE;
            validation = false;
        }
        this.refreshRequestUserView(validation, visibility);
    }

    /**
     * Used both by the template refresh and with the server's validity answer. Passing this view's
     * listener lets RequestUserView choose between refreshing its own fields and calling back
     * onGetRequestUserValid.
     */
    protected void refreshRequestUserView(boolean validation, int visibility){
        if(this._requestUserView != null){
            this._requestUserView.setValidation(validation, this._requestUserViewListener);
            this._requestUserView.setVisibility(visibility);
        }
    }

    /**
     * Special instructions show whenever there is a template, whatever it contains.
     */
    protected void refreshSpecialInstructionsView(RequestTemplate requestTemplate){
        final int visibility = requestTemplate != null ? VISIBLE : GONE;
        this.setSpecialInstructionsVisibility(visibility);
    }

    /**
     * Copies the form into the template and the stored user, then starts the chain: post the
     * request user, then post the request. Nothing happens without a user or a user view. The
     * checkout time is saved only when the template requires validation; otherwise it is 0, which
     * RequestUserView reads as no stored date.
     */
    public void send(){
        final QualalixUser user = this.getUser();
        if(user != null) {
            final RequestTemplate requestTemplate = this.getRequestTemplate();
            final String specialInstructions = this.getSpecialInstructions();
            if(requestTemplate != null) requestTemplate.specialInstructions = specialInstructions;
            if(this._requestUserView != null){
                final boolean validation = requestTemplate != null && requestTemplate.validation;
                user.checkoutMillisecond = validation ? this._requestUserView.getCheckoutMilliseconds() : 0;
                user.requestUserName = this._requestUserView.getUserName();
                user.room = this._requestUserView.getRoom();
                user.write();
                this.startPostRequestUser(this._postRequestUserAsyncTaskListener);
            }
        }
    }

    /**
     * Sets a one-shot message that replaces the template message for this send only.
     */
    public void send(String message){
        this._message = message;
        this.send();
    }

    protected void setActivity(QualalixActivity activity){
        this._activity = activity;
    }

    public void setCheckoutVisibility(int visibility){
        if(this._requestUserView != null) this._requestUserView.setCheckoutVisibility(visibility);
    }

    public void setGuestRequestUserId(Integer guestRequestUserId){
        this._guestRequestUserId = guestRequestUserId;
    }

    public void setRelatedRequestId(Integer relatedRequestId){
        this._relatedRequestId = relatedRequestId;
    }

    /**
     * Stores the template first so that later reads by getMessage and send see it, then refreshes
     * the sections; null hides all three.
     */
    public void setRequestTemplate(RequestTemplate requestTemplate){
        this._requestTemplate = requestTemplate;
        this.refreshOptionsView(requestTemplate);
        this.refreshRequestUserView(requestTemplate);
        this.refreshSpecialInstructionsView(requestTemplate);
    }

    protected void setRequestTemplateId(int requestTemplateId){
        this._requestTemplateId = requestTemplateId;
    }

    protected void setRequestTemplateViewListener(RequestTemplateViewListener requestTemplateViewListener){
        this._requestTemplateViewListener = requestTemplateViewListener;
    }

    public void setRoom(String room){
        if(this._requestUserView != null) this._requestUserView.setRoom(room);
    }

    public void setSpecialInstructionsVisibility(int visibility){
        if(this._specialInstructionsLayout != null) this._specialInstructionsLayout.setVisibility(visibility);
    }

    protected void setUser(QualalixUser user){
        if(this._requestUserView != null) this._requestUserView.setUser(user);
    }

    /**
     * Null counts as true inside RequestUserView; with no listener passed it just refreshes its
     * fields and never asks the server.
     */
    public void setValidation(Boolean validation){
        if(this._requestUserView != null) this._requestUserView.setValidation(validation, null);
    }

    public void setup(QualalixActivity activity,
                      QualalixUser user,
                      int requestTemplateId,
                      RequestTemplateViewListener requestTemplateViewListener){
        this.setup(activity, user, requestTemplateId, null, null, requestTemplateViewListener);
    }

    /**
     * Template id 0 means no template: the form is cleared at once instead of fetched. The user is
     * set before the fetch so that the user-section refresh triggered by the template result can
     * read it.
     */
    public void setup(QualalixActivity activity,
                      QualalixUser user,
                      int requestTemplateId,
                      Integer relatedRequestId,
                      Integer guestRequestUserId,
                      RequestTemplateViewListener requestTemplateViewListener){
        this.setActivity(activity);
        this.setGuestRequestUserId(guestRequestUserId);
        this.setRelatedRequestId(relatedRequestId);
        this.setRequestTemplateId(requestTemplateId);
        this.setRequestTemplateViewListener(requestTemplateViewListener);
        this.setUser(user);
        if(requestTemplateId != 0){
            this.startGetRequestTemplate();
        } else {
            this.setRequestTemplate(null);
        }
    }

    /**
     * Lighter setup without ids: the template and the form sections are not touched.
     */
    public void setup(QualalixActivity activity,
                      QualalixUser user,
                      RequestTemplateViewListener requestTemplateViewListener){
        this.setActivity(activity);
        this.setRequestTemplateViewListener(requestTemplateViewListener);
        this.setUser(user);
    }

    /**
     * The listener runs the fetch; its result comes back through the template task listener field
     * at the end of this class.
     */
    protected void startGetRequestTemplate(){
        final QualalixActivity qualalixActivity = this.getActivity();
        final int requestTemplateId = this.getRequestTemplateId();
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null) requestTemplateViewListener.startGetRequestTemplate(qualalixActivity, this._getRequestTemplateAsyncTaskListener, requestTemplateId);
    }

    /**
     * Example: with relatedRequestId 42 the type sent is 1; with null both are null. A message
     * from send(String) is consumed here, so a later send without one falls back to the template
     * message.
     */
    public void startPostRequest(){
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null){
            final QualalixActivity qualalixActivity = this.getActivity();
            final Integer guestRequestUserId = this.getGuestRequestUserId();
            final Integer relatedRequestId = this.getRelatedRequestId();
            final int requestTemplateId = this.getRequestTemplateId();
            String message;
            if(ResourceHelper.isNullOrWhiteSpace(this._message)) message = this.getMessage();
            else {
                message = this._message;
                this._message = null;
            }
            final Integer relatedRequestType = relatedRequestId != null ? RELATIONSHIP : null;
            requestTemplateViewListener.startPostRequest(qualalixActivity, 
                    this._postRequestAsyncTaskListener,
                    requestTemplateId,
                    relatedRequestId,
                    relatedRequestType,
                    message,
                    guestRequestUserId);
        }
    }

    /**
     * The continuation is passed in; send passes the request-user post listener, which goes on to
     * startPostRequest.
     */
    protected void startPostRequestUser(final AsyncTaskListener asyncTaskListener){
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null){
            final QualalixActivity activity = this.getActivity();
            requestTemplateViewListener.startPostRequestUser(activity, asyncTaskListener);
        }
    }

    protected void stopGetRequestTemplate(final boolean succeeded){
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null) requestTemplateViewListener.stopGetRequestTemplate(succeeded);
    }

    protected void stopPostRequest(final boolean succeeded){
        final RequestTemplateViewListener requestTemplateViewListener = this.getRequestTemplateViewListener();
        if(requestTemplateViewListener != null) requestTemplateViewListener.stopPostRequest(succeeded);
    }

    /**
     * Both checks are evaluated before they are combined, so the user view's validation, with its
     * toast, runs even when the options fail; a missing child counts as valid.
     */
    public boolean validate(){
        final boolean optionsValidation = this._optionsLayout != null ? this._optionsLayout.validate() : true;
        final boolean requestUserValidation = this._requestUserView != null ? this._requestUserView.validate() : true;
        return optionsValidation && requestUserValidation;
    }

    /**
     * Handles the result of the final post; a null response counts as failure.
     */
    private final AsyncTaskListener _postRequestAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            final boolean succeeded = asyncTaskResponse != null;
            final RequestTemplateViewListener listener = RequestTemplateView.this.getRequestTemplateViewListener();
            if(listener != null) {
                // If the listener takes over after success, neither stopPostRequest nor the toast
                // runs here. Its onSend is the send action itself, so it is called only without a
                // listener (and then does nothing); failure still shows the toast.
                if(succeeded && listener.followPostRequest()) return;
                else listener.stopPostRequest(succeeded);
            }
            if(succeeded && listener == null) RequestTemplateView.this.onSend();
            else if(!succeeded) ToastHelper.show(RequestTemplateView.this.getContext(), R.string.message_error_post_server_request);
        }
    };

    /**
     * Receives the server's answer on whether the stored request user is valid; checkInteger turns
     * the response into the flag and the user section is refreshed with it and made visible.
     */
    AsyncTaskListener _getRequestUserValidAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            final boolean validation = AsyncTaskResponse.checkInteger(asyncTaskResponse);            
            RequestTemplateView.this.refreshRequestUserView(validation, VISIBLE);
        }
    };

    /**
     * RequestUserView calls this when validation is on and its user already has a nonzero request
     * user id; the listener then checks that id with the server.
     */
    private final RequestUserViewListener _requestUserViewListener = new RequestUserViewListener() {
        @Override
        public void onGetRequestUserValid() {
            final RequestTemplateViewListener requestTemplateViewListener = RequestTemplateView.this.getRequestTemplateViewListener();
            if(requestTemplateViewListener != null){
                final QualalixActivity activity = RequestTemplateView.this.getActivity();
                requestTemplateViewListener.startGetRequestUserValid(activity, RequestTemplateView.this._getRequestUserValidAsyncTaskListener);
            }
        }
    };

    /**
     * On a returned request user, its id and name replace the stored ones and are written before
     * startPostRequest runs. A null response, user or result stops the chain and hands control
     * back to the listener.
     */
    private final AsyncTaskListener _postRequestUserAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            final QualalixUser user = RequestTemplateView.this.getUser();
            if(asyncTaskResponse != null && user != null){
                final RequestUser result = (RequestUser)asyncTaskResponse.getResult();
                if(result != null){
                    user.requestUserId = result.id;
                    user.requestUserName = result.name;
                    user.write();
                    RequestTemplateView.this.startPostRequest();
                } else {
                    RequestTemplateView.this.enableInputAndStopGetData();
                }
            } else RequestTemplateView.this.enableInputAndStopGetData();
        }
    };

    /**
     * A null response leaves the current template unchanged; both stop callbacks run on success
     * and on failure.
     */
    private final AsyncTaskListener _getRequestTemplateAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            final boolean succeeded = asyncTaskResponse != null;
            if(succeeded){
                final RequestTemplate requestTemplate = (RequestTemplate)asyncTaskResponse.getResult();
                RequestTemplateView.this.setRequestTemplate(requestTemplate);
            }
            RequestTemplateView.this.stopGetRequestTemplate(succeeded);
            RequestTemplateView.this.enableInputAndStopGetData();
        }
    };
}
