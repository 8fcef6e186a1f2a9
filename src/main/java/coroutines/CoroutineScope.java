package coroutines;

// Thin facade (no behaviour of its own) under the name the decompiled screens use for
// kotlinx.coroutines.CoroutineScope (the coroutine bodies only cast their receiver to it).
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
