package com.e1c.langtool.collector;

import java.util.ArrayList;
import java.util.List;

/**
 * A key made of segments, printed joined by dots.
 */
public class SegmentFeatureKey
	implements FeatureKey
{
	/**
	 * The key without segments.
	 */
	public static final SegmentFeatureKey EMPTY = new SegmentFeatureKey(List.of());

	/**
	 * The segments
	 */
	private final List<String> segments;

	/**
	 * Constructor
	 *
	 * @param segments the segments
	 */
	public SegmentFeatureKey(List<String> segments)
	{
		// The copy keeps the key immutable; a null segment list or null segment throws.
		this.segments = List.copyOf(segments);
	}

	@Override
	public FeatureKey append(FeatureKey key)
	{
		List<String> result = new ArrayList<>(segments);
		// The appended key must be a SegmentFeatureKey or the cast throws. Example: "Item.Meeting"
		// append "text" gives "Item.Meeting.text".
		result.addAll(((SegmentFeatureKey)key).segments);
		return new SegmentFeatureKey(result);
	}

	@Override
	public String toString()
	{
		// EMPTY prints as "".
		return String.join(".", segments); //$NON-NLS-1$
	}
}
