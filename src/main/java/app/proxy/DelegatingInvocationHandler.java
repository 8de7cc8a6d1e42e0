/*
 * Routes every call made on a dynamic proxy to one fixed DelegateTarget. It finds the called
 * method again by name in another class loader and invokes it reflectively.
 */
package app.proxy;

import app.delegate.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final DelegateTarget delegate;

    public DelegatingInvocationHandler(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    // Forwards each proxied call to the same-named method, looked up through the delegate's class loader.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        DelegateTarget target = this.delegate;
        ClassLoader classLoader = DelegateTarget.class.getClassLoader();

        try {
            // The declaring type is reloaded and initialized by name from DelegateTarget's own
            // class loader. getDeclaredMethod then matches only methods declared on that type
            // itself, by name and by the proxied method's parameter types.
            Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class[] parameterTypes = method.getParameterTypes();
            Method targetMethod = declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the delegate's own exception instead of the reflection
            // wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
