// Stand-in for the view-injection library's click annotation: inject.ViewInjector calls the method (taking the View) when a view with one of these ids is clicked.
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickIds {
	int[] value();
}
