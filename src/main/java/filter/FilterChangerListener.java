package filter;

public interface FilterChangerListener {
}
