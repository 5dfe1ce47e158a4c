// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.eventbus;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class EventBus implements IEventBus {
    private static final AtomicLong ORDER = new AtomicLong();
    private static final Map<String, ClassNode> NODES = new ConcurrentHashMap<>();
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private final String name;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public EventBus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Object owner, Consumer<Event> handler, long order) {
    }

    private void add(Class<?> type, EventPriority priority, boolean receiveCanceled, Object owner, Consumer<Event> handler) {
        if (!Event.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Listener for " + type.getName() + " on bus " + name + " does not take an Event");
        }
        listeners.add(new Listener(type, priority, receiveCanceled, owner, handler, ORDER.incrementAndGet()));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method m : clazz.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event argument");
            }
            Object instance = isClass ? null : target;
            m.setAccessible(true);
            add(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), target, event -> invoke(m, instance, event));
        }
    }

    private static void invoke(Method m, Object instance, Event event) {
        try {
            m.invoke(instance, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        addListener(priority, receiveCancelled, resolveType(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, eventType, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(eventType, priority, receiveCancelled, consumer, (Consumer<Event>) consumer);
    }

    @Override
    public void unregister(Object object) {
        listeners.removeIf(l -> l.owner() == object);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        for (Listener l : listeners) {
            // Only the event class is matched in this stub; Forge also compares a generic event's
            // type argument.
            if (l.type().isInstance(event)) {
                matching.add(l);
            }
        }
        matching.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
        for (Listener l : matching) {
            if (event.isCanceled() && !l.receiveCanceled()) {
                continue;
            }
            l.handler().accept(event);
        }
        return event.isCanceled();
    }

    /**
     * Empty in this stub, so posting works before start; a Forge bus created shut down ignores
     * posts until start is called.
     */
    @Override
    public void start() {
    }

    // The event class of a Consumer passed to addListener is read from the caller's bytecode: the
    // invokedynamic (LambdaMetafactory) that built the Consumer carries the instantiated method type.
    private <T extends Event> Class<T> resolveType(Consumer<T> consumer) {
        // Unlike Forge, which reads the type from the Consumer's own class, this stub takes it
        // from the last lambda built before an addListener call on the caller's line, and throws
        // when there is none or the types conflict.
        StackWalker.StackFrame frame = WALKER.walk(s -> s.filter(f -> f.getDeclaringClass() != EventBus.class
                && !IEventBus.class.isAssignableFrom(f.getDeclaringClass())).findFirst()).orElse(null);
        if (frame != null) {
            Class<T> type = fromCallSite(frame);
            if (type != null) {
                return type;
            }
        }
        throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer
                + (frame == null ? "" : " added at " + frame) + "; use addListener(Class, Consumer)");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Event> Class<T> fromCallSite(StackWalker.StackFrame frame) {
        Class<?> caller = frame.getDeclaringClass();
        ClassNode node = classNode(caller);
        if (node == null) {
            return null;
        }
        for (MethodNode mn : node.methods) {
            if (!mn.name.equals(frame.getMethodName()) || !mn.desc.equals(frame.getDescriptor())) {
                continue;
            }
            int line = -1;
            InvokeDynamicInsnNode lastIndy = null;
            String found = null;
            for (AbstractInsnNode insn = mn.instructions.getFirst(); insn != null; insn = insn.getNext()) {
                if (insn instanceof LineNumberNode ln) {
                    line = ln.line;
                } else if (insn instanceof InvokeDynamicInsnNode indy && indy.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory")
                        && Type.getReturnType(indy.desc).getInternalName().equals("java/util/function/Consumer")) {
                    lastIndy = indy;
                } else if (insn instanceof MethodInsnNode call && call.name.equals("addListener") && lastIndy != null
                        && (line == frame.getLineNumber() || frame.getLineNumber() < 0)) {
                    Type instantiated = (Type) lastIndy.bsmArgs[2];
                    Type[] args = instantiated.getArgumentTypes();
                    if (args.length == 1) {
                        String candidate = args[0].getClassName();
                        if (found == null) {
                            found = candidate;
                        } else if (!found.equals(candidate)) {
                            return null;
                        }
                    }
                }
            }
            if (found != null) {
                try {
                    return (Class<T>) Class.forName(found, false, caller.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static ClassNode classNode(Class<?> caller) {
        return NODES.computeIfAbsent(caller.getName(), n -> {
            byte[] bytes = standin.TransformingClassLoader.definedBytes(n);
            try {
                if (bytes == null) {
                    ClassLoader cl = caller.getClassLoader() != null ? caller.getClassLoader() : ClassLoader.getSystemClassLoader();
                    try (InputStream in = cl.getResourceAsStream(n.replace('.', '/') + ".class")) {
                        if (in == null) {
                            return null;
                        }
                        bytes = in.readAllBytes();
                    }
                }
                ClassNode cn = new ClassNode();
                new ClassReader(bytes).accept(cn, ClassReader.SKIP_FRAMES);
                return cn;
            } catch (Exception e) {
                return null;
            }
        });
    }

}
