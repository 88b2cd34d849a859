// Stand-in, Forge: the loader: mods.toml, @Mod classes, MOD-bus subscribers, then the events (client ones too).
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Unlike Forge, this loader fires a single RegisterEvent rather than one per registry, always
 * posts the client-only renderer events, and ignores both each subscriber's Dist setting and the
 * priority of its listeners.
 */
public class FMLLoader {
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) {}
            Path toml = Path.of(uri);
            List<String> modIds = Files.readAllLines(toml).stream().map(String::trim).filter(line -> line.startsWith("modId")).map(line -> line.replaceAll(".*\"(.*)\".*", "$1")).toList();
            IEventBus bus = new IEventBus();
            for (Class<?> type : annotated(toml.getParent().getParent(), loader)) {
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && modIds.contains(mod.value())) {
                    FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
                    type.getDeclaredConstructor().newInstance();
                }
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && modIds.contains(subscriber.modid())) {
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) bus.addListener(event -> {
                            if (method.getParameterTypes()[0].isInstance(event)) try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
                        });
                    }
                }
            }
            bus.post(new RegisterEvent());
            bus.post(new EntityAttributeCreationEvent());
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    private static List<Class<?>> annotated(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (descriptor.startsWith("Lnet/minecraftforge/fml/common/Mod")) try { found.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader)); } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return found;
    }
}
