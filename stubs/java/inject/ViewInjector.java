// Stand-in for the view-injection library's injector: fills @ViewId fields with views found by id and binds @ClickIds methods as click handlers.
package inject;

import android.app.Activity;
import android.view.View;

import annotation.ClickIds;
import annotation.ViewId;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewInjector {
	public static void inject(Activity activity) {
		inject(activity, activity.getWindow().getDecorView());
	}

	public static void inject(View view) {
		inject(view, view);
	}

	/** Looks up the ids of target's annotated members under root. */
	public static void inject(Object target, View root) {
		for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
			try {
				for (Field f : c.getDeclaredFields()) {
					ViewId id = f.getAnnotation(ViewId.class);
					if (id != null) {
						f.setAccessible(true);
						f.set(target, root.findViewById(id.value()));
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			for (Method m : c.getDeclaredMethods()) {
				ClickIds ids = m.getAnnotation(ClickIds.class);
				if (ids == null) {
					continue;
				}
				m.setAccessible(true);
				for (int id : ids.value()) {
					View v = root.findViewById(id);
					if (v != null) {
						v.setOnClickListener(new ClickHandler(target, m));
					}
				}
			}
		}
	}

	private static class ClickHandler implements View.OnClickListener {
		private final Object target;
		private final Method method;

		ClickHandler(Object target, Method method) {
			this.target = target;
			this.method = method;
		}

		@Override
		public void onClick(View v) {
			try {
				method.invoke(target, v);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
