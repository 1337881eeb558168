package d.c.d.f.a.a.resource;

public interface ResourceReader<T> {
}
