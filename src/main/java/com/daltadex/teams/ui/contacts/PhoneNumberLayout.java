/*
 * Edits or shows one contact phone entry: a spinner chooses its type, a CustomContactEditText
 * holds the number, and a close button removes this row from its parent. setCustomPhone loads a
 * CustomPhone and switches between an editable area and a read-only display area, while
 * getCustomPhone and checkFormatValid read the current state back. Spinner positions index into a
 * fixed type array, and the close button is hidden only when this row is its parent's first child,
 * a check repeated when the row is attached.
 */
package com.daltadex.teams.ui.contacts;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltadex.scf.commonhead.models.CustomPhone;
import com.daltadex.scf.commonhead.models.PhoneNumberType;
import com.daltadex.teams.R;
import com.daltadex.teams.appshared.utils.Strings;
import com.daltadex.teams.util.AccessibilityUtil;

public class PhoneNumberLayout extends FrameLayout implements AdapterView.OnItemSelectedListener {

    /**
     * The order must match R.array.phone_number_type, because the same spinner position indexes
     * both. With five entries here, a resource array longer than five would make a later position
     * throw ArrayIndexOutOfBoundsException.
     */
    private static PhoneNumberType[] phoneNumberTypes = {
            PhoneNumberType.Work, PhoneNumberType.Mobile, PhoneNumberType.Home,
            PhoneNumberType.Other, PhoneNumberType.SipUrl};

    private Spinner phoneType;
    private CustomContactEditText phoneNumber;
    private ImageView close;
    private ViewGroup editArea;
    private TextView phoneNumberText;
    private TextView phoneNumberType;
    private ViewGroup displayArea;
    public PhoneNumberLayout(Context context) {
        super(context);
        init();
    }


    public PhoneNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PhoneNumberLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_edit_phone_number, this);
        phoneType =  (Spinner) findViewById(R.id.spinner);

        CharSequence[] phoneNumberTypeList = getResources().getTextArray(R.array.phone_number_type);
        ArrayAdapter<CharSequence> phoneNumberTypeAdapter = new ArrayAdapter<>(getContext(), R.layout.contact_phone_type_spinner_item, R.id.edit_phone_type, phoneNumberTypeList);
        phoneNumberTypeAdapter.setDropDownViewResource(R.layout.contact_phone_type_dropdown_item);

        phoneType.setAdapter(phoneNumberTypeAdapter);
        phoneType.setOnItemSelectedListener(this);
        // Position 0 is Work in phoneNumberTypes, so a new row starts as that type.
        phoneType.setSelection(0);
        phoneNumber = (CustomContactEditText) findViewById(R.id.phoneNumber);
        close = (ImageView) findViewById(R.id.closeButton);
        // Clicking close detaches this row from its parent.
        close.setOnClickListener(view -> removeSelfFromParent());
        editArea = findViewById(R.id.editArea);
        displayArea = findViewById(R.id.displayArea);
        phoneNumberType = findViewById(R.id.phoneNumberType);
        phoneNumberText = findViewById(R.id.phoneNumberText);

        // This is checked only once, at inflation; if accessibility is turned on later, the close
        // button gets no custom description.
        if (AccessibilityUtil.isAccessibilityEnabled(getContext())) {
            setCloseButtonAccessibilityDelegate();
        }
    }

    private void setCloseButtonAccessibilityDelegate(){
        AccessibilityDelegate delegate = new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                // The description is rebuilt each time the close button gains accessibility focus,
                // so it names the current type and number rather than those present at creation.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setCloseButtonContentDescription();
                }
            }
        };
        close.setAccessibilityDelegate(delegate);
    }

    private void removeSelfFromParent() {
        ((ViewGroup) this.getParent()).removeView(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // For example, position 4 maps to SipUrl and gives plain text input, so letters and @ can
        // be typed; positions 0 to 3 give the phone keypad input type.
        if (phoneNumberTypes[i] == PhoneNumberType.SipUrl){
            phoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public CustomPhone getCustomPhone() {
        CustomPhone p = new CustomPhone();
        p.number = phoneNumber.getText().toString();
        p.type = phoneNumberTypes[phoneType.getSelectedItemPosition()];
        // isEditable mirrors whether the number field is enabled, which setCustomPhone set from
        // the incoming isEditable.
        p.isEditable = phoneNumber.isEnabled();
        return p;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

    }
    public boolean checkFormatValid() {
        CustomPhone customPhone = getCustomPhone();
        // Empty numbers and read-only rows always pass. Only SipUrl entries are validated; other
        // types return true whatever the text.
        if (TextUtils.isEmpty(customPhone.number) || !phoneNumber.isEnabled()) {
            return true;
        }
        if (customPhone.type == PhoneNumberType.SipUrl) {
            boolean valid = Strings.isValidSipUri(customPhone.number);
            if (!valid) {
                // On failure, the message is shown on the number field itself.
                phoneNumber.setError(getResources().getString(R.string.sip_not_valid));
            }
            return valid;
        }
        return true;
    }

    public void setCustomPhone(CustomPhone p) {
        int pos = 0;
        // A type not found in the array leaves pos at 0, so the row shows Work. For example, Home
        // gives pos 2.
        for (int i = 0; i < phoneNumberTypes.length; i++) {
            if (phoneNumberTypes[i] == p.type) {
                pos = i;
                break;
            }
        }
        phoneType.setSelection(pos);
        phoneNumber.setText(p.number);
        phoneType.setEnabled(p.isEditable);
        phoneNumber.setEnabled(p.isEditable);
        // If the row is not attached yet, isNotFirstItem returns true and the button is shown;
        // onAttachedToWindow re-evaluates it.
        close.setVisibility(isNotFirstItem() ? View.VISIBLE : View.INVISIBLE);
        // The read-only label comes from the same resource array at pos, so it matches the
        // spinner's text.
        phoneNumberType.setText(getResources().getStringArray(R.array.phone_number_type)[pos]);
        phoneNumberText.setText(p.number);
        // Editable rows show the spinner and field; read-only rows show only the two text views.
        if (p.isEditable) {
            editArea.setVisibility(View.VISIBLE);
            displayArea.setVisibility(View.GONE);
        } else {
            editArea.setVisibility(View.GONE);
            displayArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置手机号码
     *
     * @param number
     */
    public void setPhoneNumber(String number) {
        phoneNumber.setText(number);
    }

    private boolean isNotFirstItem() {
        ViewGroup parent = (ViewGroup) this.getParent();
        // A missing parent counts as not first.
        return parent == null || parent.getChildAt(0) != this;
    }

    private void setCloseButtonContentDescription(){
        String phoneNumberValue = phoneNumber.getText().toString();
        // Uses the enum constant's name, such as SipUrl, not the localized spinner text.
        String type = phoneNumberTypes[phoneType.getSelectedItemPosition()].name();
        String closeButtonContentDescription = getContext().getString(R.string.custom_contact_close_button_content_description, type, phoneNumberValue);

        close.setContentDescription(closeButtonContentDescription);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-evaluated here because the parent, and so the first-child check, is only known once
        // the row is attached.
        close.setVisibility(isNotFirstItem() ? View.VISIBLE : View.INVISIBLE);
    }
}
