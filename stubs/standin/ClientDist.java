// Stand-in launcher's marker for tests of the client dist: plain, not Forge's or the game's code.
package standin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// On a test class that starts the client (Launcher.start("client")): when TransformingClassLoader
// reads the class, before Mixin is set up, it sets standin.dist=client, so the client mixins are
// selected even though the test class and the game classes it refers to load before @BeforeAll.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClientDist {
}
