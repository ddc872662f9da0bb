package y.layout.B.A.B;

import java.util.Comparator;

import y.A.Y;
import y.A.Z;
import y.layout.NA;
import y.layout.planar.A_2;
import y.layout.planar.X;

/**
 * Stores additional information for the nodes and edges of a graph during planarization
 * and provides access methods to this information.
 */
public class R {

	/**
	 * When non-zero, alters the control flow of several methods of this class.
	 */
	public static int trace = 0;
	
  // the graph for which the information is stored
  y.A.D graph;

  // the embedded planar representation
  y.layout.planar.G planar;
  
  private y.layout.B.A.A.A dataProvider;
  
  // data map used to store one object for each node
  private y.A.I nodeData;
  
  // data map used to store one object for each edge
  private y.A.J edgeData;

  // the face mapper which provides access to the successor of each edge
  private final y.layout.planar.I faceMapper =
    new y.layout.planar.I() {
	  public y.A.H A( y.A.H edge ) {
        return mapEdge( edge );
      }
    };


  /**
   * Creates a new instance for the given graph and data provider.
   */
  public R ( NA graph_, y.layout.B.A.A.A dataProvider_ ) {
    // initialize fields
    this.graph = graph_;
    this.dataProvider = dataProvider_;
    
    // create the data maps
    this.nodeData = graph_.Õ();
    this.edgeData = graph_.æ();
  }
  
  /**
   * Sets a new planar embedding.
   */
  public void setPlanar( y.layout.planar.G planar_ ) {
    this.planar = planar_;
  }
  
  /**
   * Hands the node and edge data maps to the graph.
   */
  public void registerMaps() {
    this.graph.A( this.nodeData );
    this.graph.A( this.edgeData );
  }
  
  /**
   * Returns the data provider.
   */
  public y.layout.B.A.A.A getDataProvider() {
    return this.dataProvider;
  }
  
  /**
   * Returns the embedded planar representation.
   */
  public y.layout.planar.G getPlanar() {
    return this.planar;
  }
  
  /**
   * Returns the graph for which this instance stores the information.
   */
  public y.A.D getGraph() {
    return this.graph;
  }
  
  /**
   * Checks if the given edge is mirrored in the planar representation.
   */
  public boolean isMirrored( y.A.H edge ) {
    return planar.E( edge );
  }
  
  /*
   * SET METHODS FOR PLANAR GRAPH AND RELATED INFORMATIONS 
   */
  
  /**
   * Sets the planar state for the given edge.
   */
  public void setPlanarState( y.A.H edge, boolean planarState ) {
    this.planar.A( edge, planarState );
  }
  
  /**
   * Returns the planar face of the given edge.
   */
  public y.layout.planar.M getPlanarNode( y.A.H edge ) {
    return this.planar.B( edge );
  }
  
  /**
   * Returns the corresponding mirror of the given edge.
   */
  public y.A.H getMirror( y.A.H edge ) {
    return this.planar.H( edge );
  }
  
  /**
   * Adds a mirror link between the two given edges.
   */
  public void linkMirror( y.A.H edge, y.A.H mirror_ ) {
    this.planar.A( edge, mirror_ );
  }
  
  /**
   * Returns the faces of the planar representation.
   */
  public X getFaces() {
    return this.planar.J();
  }
  
  /**
   * Installs the face mapper in the planar representation.
   */
  public void installMapper() {
    this.planar.A( this.faceMapper );
  }
  
  
  /*
   * GET/SET METHODS OF EDGE-RELATED INFORMATIONS 
   */
  
  /**
   * Sets the list of outer edges for the given edge.
   */
  public void setOuterEdges( y.A.H edge, y.A.A outerEdges_ ) {
    if ( outerEdges_ == null ) {
      setPlanarFlag( edge, false );
      if ( R.trace != 0 ) {
        setPlanarFlag( edge, true );
      }
    } else {
      setPlanarFlag( edge, true );
    }
    
    edgeInfo( edge ).value = outerEdges_;
  }
  
  /**
   * Returns the list of outer edges registered for the given edge.
   */
  public y.A.A getOuterEdges( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );

    // test if an edge list is registered
    if ( ! isPlanarFlag( edge ) )
      return null;
    
    return (y.A.A) edgeInfo( edge ).value;
  }
  
  /**
   * Sets the successor for the given edge.
   */
  public void setSuccessor( y.A.H edge, y.A.H successor ) {
    edgeInfo( edge ).successor = successor;
  }
  
  /**
   * Returns the successor of the given edge.
   */
  public y.A.H getSuccessor( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );
    
    return edgeInfo( edge ).successor;
  }

  
  /**
   * Returns the outer edges of the successor of the given edge.
   */
  public y.A.A getSuccessorEdges( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );
    
    y.A.H successor = getSuccessor( edge );
    
    if ( successor != null ) {
      return getOuterEdges( successor );
    }
    
    return null;
  }
  
  /**
   * Returns the first neighbor of the given edge or <code>null</code> if the given
   * edge has no assigned edge list.
   */
  public y.A.H getFirstNeighbor( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );
    
    y.A.L list = edgeInfo( edge ).edgeList;
    
    if ( list == null )
      return null;
    
    list = list.B();
    
    if ( list == null )
      return null;
    
    return (y.A.H) list.A();
  }
  
  /**
   * Returns the last neighbor of the given edge or <code>null</code> if the given
   * edge has no assigned edge list.
   */
  public y.A.H getLastNeighbor( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );
    
    y.A.L list = edgeInfo( edge ).edgeList;
    
    if ( list == null )
      return null;
    
    list = list.C();
    
    if ( list == null )
      return null;
    
    return (y.A.H) list.A();
  }
  
  /**
   * Sets the previous edge for the given edge.
   */
  public void setPrevious( y.A.H edge, y.A.H predecessor_ ) {
    edgeInfo( edge ).previous = predecessor_;
  }
  
  /**
   * Returns the previous edge of the given edge.
   */
  public y.A.H getPrevious( y.A.H edge ) {
    // use the mirror of a mirrored edge
    if ( this.planar.E( edge ) )
      edge = this.planar.H( edge );
    
    return edgeInfo( edge ).previous;
  }
  
  /**
   * Sets the list cell for the given edge.
   */
  public void setEdgeList( y.A.H edge, y.A.L cell ) {
    edgeInfo( edge ).edgeList = cell;
  }
  
  /**
   * Returns the list cell of the given edge or <code>null</code> if none was
   * registered for this edge.
   */
  public y.A.L getEdgeList( y.A.H edge ) {
    return edgeInfo( edge ).edgeList;
  }
  
  
  /**
   * Creates a new edge between the end points of the given edge and links it
   * as mirror of the given edge.
   */
  public y.A.H splitEdge( y.A.H edge ) {
    this.planar.H( edge );
    y.A.H dummy = graph.A( edge.X(), edge.V() );
    this.planar.A( edge, dummy );
    this.planar.J( dummy );
    
    return dummy;
  }
  
  /**
   * Maps the given edge to its successor.
   */
  public y.A.H mapEdge( y.A.H edge ) {
    int trace = R.trace;
    y.layout.B.A.A.N startNode = dataProvider.A( edge.V() );
    y.layout.B.A.A.I endNode = dataProvider.A( edge.X() );
    y.A.H mirrorEdge = this.planar.H( edge );
    y.A.A edgeList;
    
    if ( startNode == endNode.C() ) {
      edgeList = getOuterEdgeList( edge.V() );
      if ( trace != 0 ) {
        edgeList = getInnerEdges( edge.V() );
      }
    } else {
      edgeList = getInnerEdges( edge.V() );
    }
    
    // the element following the mirror edge in the cyclic list
    return (y.A.H) edgeList.F( edgeList.D( mirrorEdge ) ).A();
  }
  
  
  /**
   * Marks the given edge as ordered.
   */
  public void markOrdered( y.A.H edge ) {
    edgeInfo( edge ).ordered = true;
  }
  
  /**
   * Checks if the given edge is marked as ordered.
   */
  public boolean isOrdered( y.A.H edge ) {
    return edgeInfo( edge ).ordered;
  }
  
  /**
   * Marks the given edge as stripped.
   */
  public void markStripped( y.A.H edge ) {
    edgeInfo( edge ).stripped = true;
  }
  
  /**
   * Checks if the given edge is marked as stripped.
   */
  public boolean isStripped( y.A.H edge ) {
    return edgeInfo( edge ).stripped;
  }
  
  /**
   * Labels the given edge.
   */
  public void markLabeled( y.A.H edge ) {
    edgeInfo( edge ).labeled = true;
  }
  
  /**
   * Checks if the given edge is labeled.
   */
  public boolean isLabeled( y.A.H edge ) {
    return edgeInfo( edge ).labeled;
  }
  
  /**
   * Marks the given edge as leaf.
   */
  public void markLeaf( y.A.H edge ) {
    edgeInfo( edge ).leaf = true;
  }
  
  /**
   * Checks if the given edge is marked as leaf.
   */
  public boolean isLeaf( y.A.H edge ) {
    return edgeInfo( edge ).leaf;
  }
  
  /**
   * Marks the given edge as member of a temp face.
   */
  public void markTempFaceMember( y.A.H edge ) {
    edgeInfo( edge ).tempFaceMember = true;
  }
  
  /**
   * Checks if the given edge is marked as member of a temp face.
   */
  public boolean isTempFaceMember( y.A.H edge ) {
    return edgeInfo( edge ).tempFaceMember;
  }
  
  /**
   * Sets whether an outer edge list is set for the given edge.
   */
  public void setPlanarFlag( y.A.H edge, boolean planarFlag ) {
    edgeInfo( edge ).planarFlag = planarFlag;
  }
  
  /**
   * Checks if the outer edge list is set for this edge.
   */
  public boolean isPlanarFlag( y.A.H edge ) {
    return edgeInfo( edge ).planarFlag;
  }
  
  /**
   * Sets whether the given edge has a predecessor or not
   * @param predecessor indicates if the given edge has a predecessor.
   */
  public void setHasPredecessor( y.A.H edge, boolean predecessor ) {
    edgeInfo( edge ).hasPredecessor = predecessor;
  }
  
  /**
   * Checks if there is a predecessor set for this edge.
   */
  public boolean hasPredecessor( y.A.H edge ) {
    return edgeInfo( edge ).hasPredecessor;
  }
  
  /**
   * Sets the predecessor of the given edge.
   * By setting a predecessor the edge is also marked as an edge with predecessor.
   * If the predecessor is set to null, the opposite marker is set.
   */
  public void setPredecessor( y.A.H edge, y.A.H predecessor ) {
    if ( predecessor == null ) {
      edgeInfo( edge ).hasPredecessor = false;
        if ( R.trace != 0 ) {
        edgeInfo( edge ).hasPredecessor = true;
      }
    } else {
      edgeInfo( edge ).hasPredecessor = true;
    }
    
    // register predecessor
    edgeInfo( edge ).value = predecessor;  
  }

  /**
    * Returns the predecessor of the given edge or <code>null</code> if the flag
   * for a predecessor of this edge equals <code>false</code>.
   * @see #hasPredecessor
   */
  public y.A.H getPredecessor( y.A.H edge ) {
    if ( ! edgeInfo( edge ).hasPredecessor )
      return null;
    
    return (y.A.H) edgeInfo( edge ).value;
  }
  
  /**
   * Sets whether the given edge has an assigned face or not
   * @param face indicates if the given edge has an assigned face
   */
  public void setHasFace( y.A.H edge, boolean face ) {
    edgeInfo( edge ).hasFace = face;
  }
  
  /**
   * Checks if there is a face assigned to this edge.
   */
  public boolean hasFace( y.A.H edge ) {
    return edgeInfo( edge ).hasFace;
  }
  
  /**
   * Sets the face which is attached to the given edge.
   * By setting a face the edge is also marked as an edge with face.
   * If the face is set to null, the opposite marker is set.
   */
  public void setFace( y.A.H edge, y.A.A face ) {
    if ( face == null ) {
      edgeInfo( edge ).hasFace = false;
        if ( R.trace != 0 ) {
        edgeInfo( edge ).hasFace = true;
      }
    } else {
      edgeInfo( edge ).hasFace = true;
    }
    
    // register face
    edgeInfo( edge ).value = face;
  }
  
  /**
   * Returns the face assigned to this edge or <code>null</code> if the flag
   * for a face assignment of this edge equals <code>false</code>.
   * @see #hasFace
   */
  public y.A.A getFace( y.A.H edge ) {
    if ( ! edgeInfo( edge ).hasFace )
      return null;
    
    return (y.A.A) edgeInfo( edge ).value;
  }
  
  /**
   * Increments the counter of the given edge.
   */
  public void incrementCounter( y.A.H edge ) {
    edgeInfo( edge ).counter++;
  }
  
  /**
   * Decrements the counter of the given edge.
   */
  public void decrementCounter( y.A.H edge ) {
    edgeInfo( edge ).counter--;
  }
  
  /**
   * Sets the counter of the given edge.
   */
  public void setCounter( y.A.H edge, int number ) {
    edgeInfo( edge ).counter = number;
  }
  
  /**
   * Returns the counter of the given edge.
   */
  public int getCounter( y.A.H edge ) {
    return edgeInfo( edge ).counter;
  }
  
  /**
   * Returns the information stored for the given edge.
   * If there is no information yet, a new instance is created and registered with
   * the data map.
   */
  private EdgeInfo edgeInfo( y.A.H edge ) {
    EdgeInfo info = (EdgeInfo) this.edgeData.D( edge );
    
    if ( info == null ) {
      info = createEdgeInfo();
      this.edgeData.A( edge, info );
    }
    
    return info;
  }
  
  /**
   * Creates a new information instance.
   */
  private EdgeInfo createEdgeInfo() {
    return new EdgeInfo();
  }
  
  
  /*
   * GET/SET METHODS OF NODE-RELATED INFORMATIONS
   */

  /*
   * INNER EDGES METHODS FOR CHANGING AND RETRIEVING INNER EDGE INFORMATIONS
   */
  
  
  /**
   * Returns the inner edges of the given node.
   */
  public y.A.A getInnerEdges( Y node ) {
    return faceInfo( node ).innerEdges;
  }
  
  /**
   * Sets the inner edge list of the given node.
   */
  public void setInnerEdges( Y node, y.A.A edges ) {
    faceInfo( node ).innerEdges = edges;
  }
  
  /**
   * Removes the specified edge from the inner edge list of the given node.
   */
  public void removeInnerEdge( Y node, y.A.H edge ) {
    getInnerEdges( node ).remove( edge );
  }
  
  /**
   * Adds anotherEdge before the specified edge at the given node's inner edge list.
   */
  public void addInnerEdgeBefore( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getInnerEdges( node );
    list.A( anotherEdge, list.D( edge ) );
  }
  
  /**
   * Adds anotherEdge after the specified edge at the given node's inner edge list.
   */
  public void addInnerEdgeAfter( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getInnerEdges( node );
    list.B( anotherEdge, list.D( edge ) );
  }
  
  /**
   * Replaces the specified edge by anotherEdge at the node specific inner edge list.
   */
  public void replaceInnerEdge( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getInnerEdges( node );
    list.A( anotherEdge, list.D( edge ) );
    list.remove( edge );
  }
  

  /*
   * OUTER EDGES METHODS FOR CHANGING AND RETRIEVING OUTER EDGE INFORMATIONS
   */

  
  /**
   * Returns the outer edges of the given node.
   */
  public y.A.A getOuterEdgeList( Y node ) {
    return faceInfo( node ).outerEdges;
  }
  
  /**
   * Registers the given list as list of outer edges of the given node.
   */
  public void setOuterEdgeList( Y node, y.A.A list ) {
    faceInfo( node ).outerEdges = list;
  }
  
  /**
   * Removes the specified edge from the outer edge list of the given node.
   */
  public void removeOuterEdge( Y node, y.A.H edge ) {
    getOuterEdgeList( node ).remove( edge );
  }
  
  /**
   * Adds anotherEdge before the specified edge at the given node's outer edge list.
   */
  public void addOuterEdgeBefore( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getOuterEdgeList( node );
    list.A( anotherEdge, list.D( edge ) );
  }
  
  /**
   * Adds anotherEdge after the specified edge at the given node's outer edge list.
   */
  public void addOuterEdgeAfter( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getOuterEdgeList( node );
    list.B( anotherEdge, list.D( edge ) );
  }
  
  /**
   * Replaces the specified edge by anotherEdge at the node specific outer edge list.
   */
  public void replaceOuterEdge( Y node, y.A.H edge, y.A.H anotherEdge ) {
    y.A.A list = getOuterEdgeList( node );
    list.A( anotherEdge, list.D( edge ) );
    list.remove( edge );
  }
  
  
  /*
   * STATE METHODS FOR CHANGING AND RETRIEVING THE NODE STATE
   */

  /**
   * Sets the node to state one.
   */
  public void setStateOne( Y node ) {
    faceInfo( node ).state = FaceInfo.STATE_ONE;
  }
  
  /**
   * Tests for state one.
   */
  public boolean isStateOne( Y node ) {
    return faceInfo( node ).state == FaceInfo.STATE_ONE;
  }
  
  /**
   * Tests for state zero.
   */
  public boolean isStateZero( Y node ) {
    return faceInfo( node ).state == FaceInfo.STATE_ZERO;
  }
  
  /**
   * Sets the node to state two.
   */
  public void setStateTwo( Y node ) {
    faceInfo( node ).state = FaceInfo.STATE_TWO;
  }
  
  /**
   * Tests for state two.
   */
  public boolean isStateTwo( Y node ) {
    return faceInfo( node ).state == FaceInfo.STATE_TWO;
  }
  
  /**
   * Returns the state of the given node.
   */
  public int getState( Y node ) {
    return faceInfo( node ).state;
  }

  /**
   * Sets the face boundary edge list of this node.
   */
  public void setFaceBoundary( Y node, y.A.A boundary ) {
    faceInfo( node ).faceBoundary = boundary;
  }

  /**
   * Returns the face boundary edge list of this node.
   */
  public y.A.A getFaceBoundary( Y node ) {
    return faceInfo( node ).faceBoundary;
  }


  /**
   * Returns the face information for the given node. If there is no
   * information yet, a new instance is created and registered with the data map.
   */
  private FaceInfo faceInfo( Y node ) {
    FaceInfo info = (FaceInfo) this.nodeData.D( node );

    if ( info == null ) {
      info = new FaceInfo();
      info.outerEdges = new y.A.A();
      info.innerEdges = new y.A.A();
      info.state = FaceInfo.STATE_ZERO;
      info.faceBoundary = null;
      this.nodeData.A( node, info );
    }

    return info;
  }





  /**
   * Partitions the adjacent edges of each node of the graph
   * into inner and outer edges.
   */
  public void sortAllNodes() {
    int trace = R.trace;
      
    y.A.E nodes = graph.Ñ();
    while ( nodes.C() ) {
      partitionEdges( nodes.I() );
      nodes.B();
      if ( trace != 0 ) break;
    }
  }

  
  /**
   * Partitions the edges of the given node into inner and outer edges.
   */
  public void partitionEdges( Y node ) {
    int trace = R.trace;
    // retrieve edge lists
    y.A.A innerList = getInnerEdges( node );
    innerList.clear();
    y.A.A outerList = getOuterEdgeList( node );
    outerList.clear();
    
    // loop through all adjacent edges
    Z edges = node.G();
    while ( edges.C() ) {
      Y other = edges.K().V();
      y.layout.B.A.A.I otherNode = dataProvider.A( other );
      
      if ( dataProvider.A( node ) != otherNode.C() ) {
        innerList.E( edges.K() );
        if ( trace != 0 ) {
          outerList.E( edges.K() );
        }
      } else {
        outerList.E( edges.K() );
      }
      
      edges.B();
      if ( trace != 0 ) break;
    }
  }
  

  /**
   * Reorders the adjacent edges of each node of the graph
   * by its outer and inner edge lists.
   */
  public void mergeAllNodes() {
    int trace = R.trace;

    y.A.E nodes = graph.Ñ();
    while ( nodes.C() ) {
      mergeEdgeLists( nodes.I() );
      nodes.B();
      if ( trace != 0 ) break;
    }
  }


  /**
   * Sorts the adjacent edges of the given node by the order of its outer edges
   * followed by its inner edges.
   */
  public void mergeEdgeLists( Y node ) {
    // retrieve edge lists
    y.A.A adjacentList = new y.A.A();
    adjacentList.A( getOuterEdgeList( node ).ģ() );
    adjacentList.A( getInnerEdges( node ).ģ() );
    node.A( new EdgeComparator( adjacentList ) );
  }
  
  
  /**
   * Splits the given planar face at the given edge and its mirror.
   * @param planarFace the planar face to split
   * @param split the edge at which the face is split
   */
  public y.layout.planar.M[] splitPlanarFace( y.layout.planar.M planarFace, y.A.H split ) {
    // delete old planar face from the face list
    planar.X.remove( planarFace );
    
    // create a new array for the new faces
    y.layout.planar.M[] planarFaces = new y.layout.planar.M[2];
    // create the faces at the given edge and at its mirror
    boolean visited[] = new boolean[graph.Ú()];
    planarFaces[0] = planar.A( split, faceMapper, visited );
    planarFaces[1] = planar.A( getMirror( split ), faceMapper, visited );
    
    // return new planar faces
    return planarFaces;
  }
  
  /**
   * Splits a given planar face at a given position.
   * @param planarFace the planar face to split
   * @param source the node at which the face is split
   */
  public y.layout.planar.M[] splitPlanarFaceAt( y.layout.planar.M planarFace, y.A.H sourceEdge, Y source ) {

    int trace = R.trace;
      
    // use the mirror if the source edge starts at the source node
    y.A.H innerEdge = sourceEdge;
    if ( sourceEdge.V() == source )
      innerEdge = getMirror( sourceEdge );
    
    // retrieve edge lists
    y.A.A innerList = getInnerEdges( source );
    
    // the two edges following innerEdge in the inner edge list
    y.A.L sourceElement = innerList.F( innerList.D( innerEdge ) );
    y.A.H targetElement = getMirror( (y.A.H) sourceElement.A() );
    y.A.H oppositeTargetElement = (y.A.H) innerList.F( sourceElement ).A();
    
    // search the edge of the face that connects both target elements;
    // if none matches, the last edge of the face is used
    y.A.H sourceLeaf = null;
    for ( Z adjacentEdges = planarFace.A(); adjacentEdges.C(); adjacentEdges.B() ) {
      sourceLeaf = adjacentEdges.K();
      
      if ( trace != 0 ||
           ( sourceLeaf.X() == oppositeTargetElement.V()
        && sourceLeaf.V()   == targetElement.X() ) ) {
        break;
      }
    }
    
    if ( sourceLeaf == null )
      System.out.println( "Error in splitFace!" );

    y.A.H targetLeaf = getMirror( sourceLeaf ); // get mirror edge

    y.layout.planar.M targetFace = getPlanarNode( targetLeaf );
    
    targetFace.B( targetLeaf, targetElement, oppositeTargetElement );
    planar.A( targetElement, targetFace );
    planar.A( oppositeTargetElement, targetFace );
    
    return splitPlanarFace( planarFace, sourceEdge );
  }

  
  /*
   * PRINT INFORMATIONS
   */

  
  
  /**
   * Displays the order of the edges for each node
   */
  public void printNodeOrders() {
    int trace = R.trace;
    
    y.A.E nodes = graph.Ñ();
    while ( nodes.C() ) {
      Y node = nodes.I();
      System.out.println( "\nNode [" + node + "]: " );
      Z edges = node.G();
      while ( edges.C() ) {
        System.out.println( "\t" + edges.K() );
        edges.B();
        if ( trace != 0 ) break;
      }
      nodes.B();
      if ( trace != 0 ) break;
    }
    
  }

  /**
   * Displays the inner and outer edge lists for each node
   */
  public void printEdgeOrders() {
    int trace = R.trace;
    System.out.println( "\nEdgeorders: \n-----------" );
    
    y.A.E nodes = graph.Ñ();
    while ( nodes.C() ) {
      Y node = nodes.I();
      System.out.println( "\nNode [" + node + "]: " );
      System.out.println( "Inner edges: " );
      printEdgeList( getInnerEdges( node ) );
      System.out.println( "Outer edges: " );
      printEdgeList( getOuterEdgeList( node ) );
      nodes.B();
      if ( trace != 0 ) break;
    }
    
  }

  /**
   * Displays the edges and their successors for each node
   */
  public void printOutEdges() {
    int trace = R.trace;
    y.A.E nodes = graph.Ñ();
    while ( nodes.C() ) {
      Y node = nodes.I();
      System.out.println( "\nNode [" + node + "]: " );
      System.out.println( "Outedges: " );
      Z edges = node.G();
      while ( edges.C() ) {
        System.out.println(
          "\t" + edges.K() +
          "\t" + getSuccessor( edges.K() )
        );
        edges.B();
        if ( trace != 0 ) break;
      }
      nodes.B();
      if ( trace != 0 ) break;
    }
  }

  private void printEdgeList( y.A.A edges ) {
    int trace = R.trace;
    Z ordered = edges.ģ();
    while ( ordered.C() ) {
      System.out.println(
        ordered.K() +
        "\t" + getSuccessor( ordered.K() )
      );
      ordered.B();
      if ( trace != 0 ) break;
    }
  }

  /**
   * Prints all faces of the planar representation.
   */
  public void printFaces() {
    int trace = R.trace;
    System.out.println( "\nFaces: \n------" );
    
    X faces = planar.J();
    while ( faces.C() ) {
      System.out.println( faces.U() );
      faces.B();
      if ( trace != 0 ) break;
    }
  }


  /**
   * Orders edges by their index in the given list.
   */
  static class EdgeComparator implements Comparator {
    // list of edges defining the order
    private y.A.A edgeList;

    EdgeComparator( y.A.A edgeList_ ) {
      edgeList = edgeList_;
    }

    public int compare( Object first, Object second ) {
      return edgeList.indexOf( first ) - edgeList.indexOf( second );
    }
  }

  
  private static class FaceInfo {

    private final static int STATE_ZERO = 0;

    private final static int STATE_ONE = 1;

    private final static int STATE_TWO = 2;

    /**
     * State of the node
     */
    int state;

    /**
     * Inner edge list of the node
     */
    y.A.A innerEdges;

    /**
     * Outer edge list of the node
     */
    y.A.A outerEdges;

    /**
     * Edge list representation of the face boundary
     */
    y.A.A faceBoundary;
    
  }
  
  /**
   * A container for all edge specific information.
   */
  private static class EdgeInfo extends A_2._A {

    /**
     * Holds the outer edge list, the predecessor or the face, depending on the setter used.
     */
    Object value;

    /**
     * The successor of the edge.
     */
    y.A.H successor;
    
    /**
     * The previous edge.
     */
    y.A.H previous;
    
    /**
     * List cell assigned to the edge.
     */
    y.A.L edgeList;

      /**
       * Marks the edge as ordered.
       */
      boolean ordered;

      /**
       * Marks the edge as stripped.
       */
      boolean stripped;

      /**
       * Marks the edge as labeled.
       */
      boolean labeled;

      /**
       * Marks the edge as leaf.
       */
      boolean leaf;

      /**
       * Marks the edge as member of a temp face.
       */
      boolean tempFaceMember;

      /**
       * Indicates if an outer edge list is set.
       */
      boolean planarFlag;

      /**
       * indicates if this edge has a predecessor set.
       */
      boolean hasPredecessor;
      
      /**
       * Indicates if this edge has assigned a face
     */
    boolean hasFace;
      
      /**
     * counter variable for different uses
       */
    int counter = 0;
  }
}
