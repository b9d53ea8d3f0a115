/*
 * Checks Validator.Companion.isIDCard and isEmail directly, and also checks the ID as
 * PersonInfoEditActivity applies it when next is pressed, by reading the toast it shows. ID
 * numbers here are 18 characters ending in a check character, or the older 15-digit form.
 * withCheck computes the right check character, so the bad-date cases can fail only on the date
 * and not on the checksum.
 */
package com.ralvolio.academy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.mine.certificate.PersonInfoEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The form checks: ID card numbers as the certificate form checks them, and e-mail addresses. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    private static final Validator.Companion V = Validator.Companion;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void theCertificateFormRefusesAMalformedIdCardAndPassesAValidOne() {
        PersonInfoEditActivity activity = Robolectric.buildActivity(PersonInfoEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        EditText id = activity.findViewById(R.id.et_id);

        id.setText("110105194912310021");
        activity.findViewById(R.id.btn_next).performClick();
        // These 17 digits call for the check character 'X' (see withCheck), so a final 1 makes the
        // form stop at the ID field with this message.
        assertEquals("身份证号格式错误！", ShadowToast.getTextOfLatestToast());

        // Same digits with a lowercase x: the form accepts it and moves past the ID field.
        id.setText("11010519491231002x");
        activity.findViewById(R.id.btn_next).performClick();
        // The number passes; the form goes on to the next empty field.
        assertEquals("民族不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIdCardNeedsItsCheckCharacter() {
        assertTrue(V.isIDCard("11010519491231002X"));
        assertTrue(V.isIDCard("44030419900307123X"));
        // Surrounding spaces are tolerated.
        assertTrue(V.isIDCard(" 110101200002290018 "));
        // Differs from the accepted 2000-02-29 number only in its last digit, so only the checksum
        // can reject it.
        assertFalse(V.isIDCard("110101200002290019"));
        assertFalse(V.isIDCard("11010519491231002"));
        assertFalse(V.isIDCard("01010519491231002X"));
        assertFalse(V.isIDCard(null));
        assertFalse(V.isIDCard(""));
    }

    @Test
    public void anIdCardNeedsARealBirthDate() {
        // 29 February exists in 2000 but not in 2001; month 13 never; the future is refused.
        assertTrue(V.isIDCard("110101200002290018"));
        assertFalse(V.isIDCard(withCheck("11010120010229001")));
        assertFalse(V.isIDCard(withCheck("11010119901301001")));
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // A birth year one past the current one, given a correct check character, is refused as a
        // future date.
        assertFalse(V.isIDCard(withCheck("110101" + next + "0101001")));
        // The old 15-digit form has a two-digit year of the 1900s.
        assertTrue(V.isIDCard("110105491231002"));
        // Month 02 with day 31 is not a real date.
        assertFalse(V.isIDCard("110105490231002"));
    }

    @Test
    public void anEmailNeedsANameADomainAndAnEnding() {
        assertTrue(V.isEmail("hr@example.com"));
        assertTrue(V.isEmail("li.na+work@mail.example.cn"));
        assertFalse(V.isEmail("not-an-email"));
        // A domain with no dot-separated ending is refused.
        assertFalse(V.isEmail("hr@example"));
        assertFalse(V.isEmail("@example.com"));
        assertFalse(V.isEmail(null));
    }

    /** The 17 digits with their check character. */
    private static String withCheck(String digits) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (digits.charAt(i) - '0') * weights[i];
        }
        // Each digit is multiplied by its weight, and the sum mod 11 indexes the table. For
        // 11010519491231002 the sum is 167, and 167 mod 11 = 2, which picks 'X'.
        return digits + "10X98765432".charAt(sum % 11);
    }
}
