/*
 * Checks under Robolectric that each public field of StringRes, DrawableRes and LayoutRes resolves
 * to a resource whose entry name equals the field name and whose type matches, then loads each
 * resource to show it really exists.
 */
package e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks each id class against the packaged resource table.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/** Asserts that every field of the class is, at its value, the resource of its name. */
	private void assertNamed(Class<?> ids, String type) throws IllegalAccessException {
		for (Field field : ids.getFields()) {
			// Passing null reads a static field; an instance field would throw
			// NullPointerException.
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			// The field name is the failure message, so a mismatch names the offending id.
			assertEquals(field.getName(), type, res.getResourceTypeName(id));
		}
	}

	@Test
	public void stringIdsNameTheirStrings() throws Exception {
		assertNamed(StringRes.class, "string");
		// The expected text ends in the single ellipsis character, not three dots.
		assertEquals("Search\u2026", res.getString(StringRes.abc_search_hint));
		assertEquals("ON", res.getString(StringRes.abc_capital_on));
	}

	@Test
	public void drawableIdsLoadTheirDrawables() throws Exception {
		assertNamed(DrawableRes.class, "drawable");
		for (Field field : DrawableRes.class.getFields()) {
			assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
		}
	}

	@Test
	public void layoutIdsOpenTheirLayouts() throws Exception {
		assertNamed(LayoutRes.class, "layout");
		for (Field field : LayoutRes.class.getFields()) {
			// Opening the parser proves the layout exists; close releases it.
			res.getLayout(field.getInt(null)).close();
		}
		LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
		// With a null parent, inflate returns the root view, so its class is the layout's root
		// element.
		assertEquals(FrameLayout.class, inflater.inflate(LayoutRes.custom_dialog, null).getClass());
	}
}
