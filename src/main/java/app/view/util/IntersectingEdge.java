package app.view.util;

/**
 * Marks an edge whose shape must meet the next edge's (the role of Material's
 * EdgeTreatment.forceIntersection, which Material keeps package-private).
 */
public interface IntersectingEdge {
}
